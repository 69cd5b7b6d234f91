/*
 * Choreographer frame callback that runs the stored Runnable each time it is called, without using
 * the frame time.
 */
package app.ui.listeners2;

import android.view.Choreographer;

public final class FrameCallbackRunnable implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public FrameCallbackRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
