/*
 * Critical section run after an upload attempt. It adds one to num_attempts for the given events,
 * counts rows with 16 or more attempts per transport_name, deletes those rows, and then stores a
 * next-request time for the context. The three database steps share one transaction. The
 * next-request record is written afterwards through the store's e method.
 */
package app.transport.upload;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.e_2;
import com.google.android.datatransport.runtime.scheduling.persistence.f;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class MarkAttemptsCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext context;
    public final long delayMillis;

    public MarkAttemptsCriticalSection(Uploader uploader, Iterable events,
                                       TransportContext context, long delayMillis) {
        this.uploader = uploader;
        this.events = events;
        this.context = context;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        SQLiteEventStore sqLiteEventStore = (SQLiteEventStore) uploader.c;
        Iterable events = this.events;
        // With an empty events iterable the whole database block is skipped, but the next-request
        // time is still recorded.
        if (events.iterator().hasNext()) {
            String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " +
                    SQLiteEventStore.B(events);
            SQLiteDatabase database = sqLiteEventStore.b();
            database.beginTransaction();
            try {
                database.compileStatement(sql).execute();
                // The count must be taken before the DELETE, or the rows at 16 or more attempts
                // would already be gone. For example, an event at 15 attempts reaches 16 here, is
                // counted, and is then deleted. The cursor goes to C together with f(1, store).
                Cursor rawQuery = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);

                SQLiteEventStore.C(rawQuery, new f(1, sqLiteEventStore));

                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // The time is g.a() plus delayMillis. For example, 1000 plus a delay of 500 gives 1500.
        long nextRequestTime = uploader.g.a() + delayMillis;
        e_2 recordNextCall = new e_2(nextRequestTime, this.context);
        sqLiteEventStore.e(recordNextCall);

        // The critical section yields no value.
        return null;
    }
}
