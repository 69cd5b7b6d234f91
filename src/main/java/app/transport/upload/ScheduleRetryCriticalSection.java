/*
 * Critical section that hands the transport context to the uploader's d, cast to JobInfoScheduler,
 * with the next attempt number and false as the third argument, and then returns null.
 */
package app.transport.upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleRetryCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attempt;

    public ScheduleRetryCriticalSection(Uploader uploader, TransportContext transportContext, int attempt) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        // If d is not a JobInfoScheduler, the cast throws ClassCastException. A task built with
        // attempt 2 passes 3.
        WorkScheduler scheduler = uploader.d;
        ((JobInfoScheduler) scheduler).a(transportContext, attempt + 1, false);
        return null;
    }
}
