/*
 * Binds an index to a one-argument callback, producing a no-argument action that can be used as a
 * click handler. Both kinds behave the same: the stored index is boxed and passed to the callback.
 * For example, index 3 results in callback.invoke(3), and the action then returns Unit.
 */
package ru.dratevik.app.catalog.productdetails.dialog.pickurefull.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntArgAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int index;

    public IntArgAction(Function1 callback, int index, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int value = this.index;
                this.callback.invoke(Integer.valueOf(value));
                return Unit.INSTANCE;
            }
            default: {
                int value = this.index;
                this.callback.invoke(Integer.valueOf(value));
                return Unit.INSTANCE;
            }
        }
    }
}
