/*
 * Critical section for the datatransport Uploader, meant to be run by a SynchronizationGuard
 * calling execute. Action 0 reports whether the store in uploader.c, cast to SQLiteEventStore,
 * holds at least one event for the transport context. Any other action returns the Iterable
 * produced by passing a d_2 built from that store and the context to the store's e method.
 */
package app.transport.upload;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.a_2;
import com.google.android.datatransport.runtime.scheduling.persistence.d_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventStoreCriticalSection implements SynchronizationGuard.CriticalSection {

    public final int action;
    public final Uploader uploader;
    public final TransportContext context;

    public EventStoreCriticalSection(Uploader uploader, TransportContext context, int action) {
        this.action = action;
        this.uploader = uploader;
        this.context = context;
    }

    @Override
    public final Object execute() {
        switch (action) {
            case 0:
                {
                    TransportContext transportContext = this.context;
                    Uploader uploader = this.uploader;
                    EventStore eventStore = uploader.c;
                    SQLiteEventStore sqLiteEventStore = (SQLiteEventStore) eventStore;
                    SQLiteDatabase database = sqLiteEventStore.b();
                    // The context-id lookup and the existence query run inside one transaction.
                    // setTransactionSuccessful is only reached if neither step throws, and the
                    // finally block ends the transaction on every path.
                    database.beginTransaction();
                    Boolean hasEvents = null;
                    try {
                        Long contextId = SQLiteEventStore.c(database, transportContext);
                        // When c finds no id for the context, the answer is FALSE and no events
                        // query runs.
                        if (contextId == null) {
                            hasEvents = Boolean.FALSE;
                        } else {
                            // The query uses LIMIT 1, so at most one row comes back. C applies
                            // a_2(2) to the cursor, and its result is cast to Boolean.
                            hasEvents = (Boolean) SQLiteEventStore.C(sqLiteEventStore.b().rawQuery(
                                    "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                    new String[]{contextId.toString()}),
                                    new a_2(2));
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // On every normal path hasEvents has been replaced by TRUE or FALSE. If an
                    // exception is thrown, it propagates and nothing is returned.
                    return hasEvents;
                }
            default:
                {
                    SQLiteEventStore sqLiteEventStore2 = (SQLiteEventStore) uploader.c;
                    // The result of e is cast to Iterable, so a different result type throws
                    // ClassCastException here.
                    return (Iterable) sqLiteEventStore2.e(new d_2(sqLiteEventStore2, context));
                }
        }
    }
}
