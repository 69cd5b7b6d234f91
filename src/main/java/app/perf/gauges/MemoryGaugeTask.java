/*
 * Runnable that calls b(timer) on a Firebase Performance MemoryGaugeCollector and adds the
 * AndroidMemoryReading it returns to that collector's collection, skipping null readings.
 */
package app.perf.gauges;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryGaugeTask implements Runnable {

    public final int action;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    public MemoryGaugeTask(MemoryGaugeCollector collector, Timer timer, int action) {
        this.action = action;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        MemoryGaugeCollector memory = collector;
        // Case 0 and the default branch run the same steps, so every action value gives the same
        // result.
        switch (action) {
            case 0:
                {
                    AndroidLogger logger = MemoryGaugeCollector.f;
                    // Here b is a method taking the timer. In the add call below, b is a field
                    // with the same name, and that field's collection is what receives the
                    // reading.
                    AndroidMemoryReading reading = memory.b(timer);
                    if (reading != null) {
                        memory.b.add(reading);
                    }
                    return;
                }
            default:
                {
                    AndroidLogger logger = MemoryGaugeCollector.f;
                    AndroidMemoryReading reading = memory.b(timer);
                    if (reading != null) {
                        memory.b.add(reading);
                    }
                    return;
                }
        }
    }
}
