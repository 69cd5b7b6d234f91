/*
 * Runnable that drives one upload attempt for a transport context. Under the uploader's guard f it
 * first runs an EventStoreCallback over the store. If a connected active network is found, it
 * calls uploader.a with the context and attempt. Otherwise it schedules a retry, again under the
 * guard. A SynchronizationException leads to scheduling attempt + 1 directly, and onComplete runs
 * once at the end on every path.
 */
package app.transport.upload;

import app.callback.EventStoreCallback;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

public final class UploadRunnable implements Runnable {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attempt;
    public final Runnable onComplete;

    public UploadRunnable(Uploader uploader,
                          TransportContext transportContext,
                          int attempt,
                          Runnable onComplete) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        TransportContext context = transportContext;
        int attempt = this.attempt;
        Runnable onComplete = this.onComplete;
        Uploader uploader = this.uploader;
        SynchronizationGuard guard = uploader.f;
        try {
            EventStore store = uploader.c;
            // If c is null, requireNonNull throws NullPointerException before the guard is used.
            // The catch below does not handle that exception, but onComplete still runs.
            Objects.requireNonNull(store);
            ((SQLiteEventStore) guard).r(new EventStoreCallback(19, store));
            // getActiveNetworkInfo can return null when no network is active, so the null check
            // must come before isConnected.
            NetworkInfo activeNetworkInfo =
                    ((ConnectivityManager) uploader.a.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                uploader.a(context, attempt);
            } else {
                ((SQLiteEventStore) guard).r(new ScheduleRetryCriticalSection(uploader, context, attempt));
            }
        } catch (SynchronizationException e) {
            // When the guard throws, scheduling goes to d without the guard, still with attempt +
            // 1, so a run with attempt 0 schedules attempt 1.
            WorkScheduler scheduler = uploader.d;
            ((JobInfoScheduler) scheduler).a(context, attempt + 1, false);
        } finally {
            // Runs after an upload, after a scheduled retry, and after a thrown exception alike,
            // so onComplete runs exactly once per run.
            onComplete.run();
        }
    }
}
