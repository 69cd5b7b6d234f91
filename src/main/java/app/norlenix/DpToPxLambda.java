package app.norlenix;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * The argument only goes through the Integer cast and null check. The result depends on kind and
 * density alone.
 */
public final class DpToPxLambda implements Function1 {
    public final int kind;
    public final Density density;

    public DpToPxLambda(Density density, int kind) {
        this.kind = kind;
        this.density = density;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                ((Integer) value).intValue();
                Dp.Companion companion = Dp.Companion;
                // Kind 0 returns 40 dp rounded to pixels, negated, so 105 comes back as -105.
                return Integer.valueOf(-MathKt.roundToInt(this.density.getDensity() * 40));
            }
            case 1: {
                ((Integer) value).getClass();
                Dp.Companion companion = Dp.Companion;
                // Kinds 1, 2 and 3 and any other value all give the same result: 80 dp in pixels passed
                // through roundToInt. That rounds ties upward (210.5 becomes 211) and throws on
                // NaN.
                return Integer.valueOf(MathKt.roundToInt(this.density.getDensity() * 80));
            }
            case 2: {
                ((Integer) value).getClass();
                Dp.Companion companion = Dp.Companion;
                return Integer.valueOf(MathKt.roundToInt(this.density.getDensity() * 80));
            }
            case 3: {
                ((Integer) value).getClass();
                Dp.Companion companion = Dp.Companion;
                return Integer.valueOf(MathKt.roundToInt(this.density.getDensity() * 80));
            }
            default: {
                ((Integer) value).getClass();
                Dp.Companion companion = Dp.Companion;
                return Integer.valueOf(MathKt.roundToInt(this.density.getDensity() * 80));
            }
        }
    }
}
