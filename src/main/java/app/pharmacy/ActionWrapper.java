/*
 * Wraps a Kotlin Function0. Invoking the wrapper invokes the wrapped function once and returns
 * Unit instead of that function's own result.
 */
package app.pharmacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    public final int action;
    public final Function0 function;

    public ActionWrapper(int action, Function0 function) {
        this.action = action;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // All three branches run the same steps, so every action value behaves the same. An
        // exception thrown by the wrapped function passes straight through.
        switch (action) {
            case 0:
                {
                    function.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    function.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    function.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
