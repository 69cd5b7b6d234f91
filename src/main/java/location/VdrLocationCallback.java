/*
 * Maps two Handler message codes onto calls to lw.a. Code 10 passes null and the current elapsed
 * realtime in nanoseconds; code 11 passes lw's g and h fields. Any other code makes no call.
 */
package location;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.huawei.location.vdr.data.LW;

public final class VdrLocationCallback implements Handler.Callback {
    public final LW lw;

    public VdrLocationCallback(LW lw) {
        this.lw = lw;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        LW lw = this.lw;
        int what = msg.what;
        if (what != 10) {
            if (what == 11) {
                lw.a(lw.g, lw.h);
            }
        } else {
            lw.a(null, SystemClock.elapsedRealtimeNanos());
        }
        // Always returns false, so Android's Handler still calls its own handleMessage after this
        // callback for every message.
        return false;
    }
}
