/*
 * Runnable that passes a GaugeManager, a session id and an ApplicationProcessState to one of two
 * static GaugeManager methods, chosen by an action code fixed at construction.
 */
package app.perf.gauges;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeManagerTask implements Runnable {

    public final int action;
    public final GaugeManager manager;
    public final String sessionId;
    public final ApplicationProcessState processState;

    public GaugeManagerTask(GaugeManager manager,
                            String sessionId,
                            ApplicationProcessState processState,
                            int action) {
        this.action = action;
        this.manager = manager;
        this.sessionId = sessionId;
        this.processState = processState;
    }

    @Override
    public final void run() {
        switch (action) {
            // Action 0 calls d. Every other value, such as 1, 7 or -1, falls through to a with the
            // same three arguments.
            case 0:
                GaugeManager.d(manager, sessionId, processState);
                return;
            default:
                GaugeManager.a(manager, sessionId, processState);
                return;
        }
    }
}
