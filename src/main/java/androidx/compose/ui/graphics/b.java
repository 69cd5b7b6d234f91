/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator. Each call boxes the double, invokes the
 * function and unboxes the result through Number, so any numeric return type works, while a
 * non-Number result throws ClassCastException. Both selector branches do the same thing.
 */
package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class b implements DoubleUnaryOperator {
    public final int a;
    public final Function1 b;

    public b(int i, Function1 function1) {
        this.a = i;
        this.b = function1;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double d) {
        switch (this.a) {
            case 0:
                int i = ColorSpaceVerificationHelper.a;
                return ((Number) this.b.invoke(Double.valueOf(d))).doubleValue();
            default:
                int i2 = ColorSpaceVerificationHelper.a;
                return ((Number) this.b.invoke(Double.valueOf(d))).doubleValue();
        }
    }
}
