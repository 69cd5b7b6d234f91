/*
 * Runnable that calls b(timer) on a Firebase Performance CpuGaugeCollector and adds the
 * CpuMetricReading it returns to the collector's collection a. Nothing is added when that reading
 * is null.
 */
package app.perf.gauges;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuGaugeTask implements Runnable {

    public final int action;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuGaugeTask(CpuGaugeCollector collector, Timer timer, int action) {
        this.action = action;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        CpuGaugeCollector cpu = collector;
        // Case 0 and the default branch run the same steps, so every action value, negatives
        // included, leads to the same result.
        switch (action) {
            case 0:
                {
                    AndroidLogger logger = CpuGaugeCollector.g;
                    CpuMetricReading reading = cpu.b(timer);
                    // Because of the null check, this task only ever puts non-null readings into
                    // a.
                    if (reading != null) {
                        cpu.a.add(reading);
                    }
                    return;
                }
            default:
                {
                    AndroidLogger logger = CpuGaugeCollector.g;
                    CpuMetricReading reading = cpu.b(timer);
                    if (reading != null) {
                        cpu.a.add(reading);
                    }
                    return;
                }
        }
    }
}
