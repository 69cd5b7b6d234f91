/*
 * Wraps a DelayMetCommandHandler in a Runnable that, when run, passes the handler to one of two
 * static methods on that class: a for kind 0, b for any other kind.
 */
package app.work;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

public final class DelayMetAction implements Runnable {
    public final int kind;
    public final DelayMetCommandHandler handler;

    public DelayMetAction(DelayMetCommandHandler delayMetCommandHandler, int i) {
        this.kind = i;
        this.handler = delayMetCommandHandler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DelayMetCommandHandler.a(this.handler);
                return;
            default:
                DelayMetCommandHandler.b(this.handler);
                return;
        }
    }
}
