/*
 * Bundles a scalar curve with other small callbacks. Only c reads selector b: codes 9 to 14 pick a
 * curve, and any other code returns the input unchanged, including the 18 set by the
 * FocusFinderCompat constructor. The remaining methods and static helpers ignore b and share no
 * state.
 */
package androidx.compose.ui.graphics;

import android.adservices.adselection.AdSelectionManager;
import android.adservices.adselection.AdSelectionOutcome;
import android.content.res.Configuration;
import android.view.WindowInsets;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.compose.ui.platform.FocusFinderCompat;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class a_2 implements DoubleFunction, ShouldPauseCallback, VisualTransformation {
    public final int b;

    public a_2(int i) {
        this.b = i;
    }

    /**
     * The argument is ignored; 18 has no case in c, so this instance acts as the identity curve.
     */
    public a_2(FocusFinderCompat focusFinderCompat) {
        this.b = 18;
    }

    public static final int d(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    /**
     * This and f are unchecked casts; a value of another type throws ClassCastException here.
     */
    public static final AdSelectionManager e(Object obj) {
        return (AdSelectionManager) obj;
    }

    public static final AdSelectionOutcome f(Object obj) {
        return (AdSelectionOutcome) obj;
    }

    public static final WindowInsets g() {
        return WindowInsets.CONSUMED;
    }

    /**
     * Hands the same AnnotatedString into the result, paired with OffsetMapping.Companion.b.
     */
    @Override // androidx.compose.ui.text.input.VisualTransformation
    public final TransformedText a(AnnotatedString text) {
        VisualTransformation.Companion companion = VisualTransformation.Companion.a;
        OffsetMapping.a.getClass();
        return new TransformedText(text, OffsetMapping.Companion.b);
    }

    /**
     * Always false, so a caller polling this callback is never asked to pause.
     */
    @Override
    public final boolean b() {
        return false;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double c(double d) {
        switch (this.b) {
            // Algebraic inverse of case 10. The power branch takes the 1/2.4 root, subtracts
            // 0.0521… and divides by 0.9478…, and the linear branch divides by 0.0773…. copySign
            // mirrors negatives, so c(-x) = -c(x).
            case 9: {
                ColorSpaces colorSpaces = ColorSpaces.a;
                return Math.copySign(Math.abs(d) >= 0.0031308049535603718d ? (Math.pow(Math.abs(d), 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : Math.abs(d) / 0.07739938080495357d, d);
            }
            // Takes the power branch from 0.04045 up and the linear branch below. For example, d =
            // -0.5 gives -(0.9479 × 0.5 + 0.0521)^2.4 = -(0.5261)^2.4 ≈ -0.214, and d = 0.02 gives
            // 0.02 × 0.0774 ≈ 0.00155.
            case 10: {
                ColorSpaces colorSpaces = ColorSpaces.a;
                return Math.copySign(Math.abs(d) >= 0.04045d ? Math.pow(0.9478672985781991d * Math.abs(d) + 0.05213270142180095d, 2.4d) : Math.abs(d) * 0.07739938080495357d, d);
            }
            // Cases 11 to 14 delegate to ColorSpaces helpers: 11 and 12 pass parameters d, and 13
            // and 14 pass parameters e. The getClass call only null-checks the ColorSpaces
            // instance.
            case 11: {
                ColorSpaces colorSpaces = ColorSpaces.a;
                TransferParameters parameters = ColorSpaces.d;
                colorSpaces.getClass();
                return ColorSpaces.b(parameters, d);
            }
            case 12: {
                ColorSpaces colorSpaces = ColorSpaces.a;
                TransferParameters parameters = ColorSpaces.d;
                colorSpaces.getClass();
                return ColorSpaces.a(parameters, d);
            }
            case 13: {
                ColorSpaces colorSpaces = ColorSpaces.a;
                TransferParameters parameters = ColorSpaces.e;
                colorSpaces.getClass();
                return ColorSpaces.d(parameters, d);
            }
            case 14: {
                ColorSpaces colorSpaces = ColorSpaces.a;
                TransferParameters parameters = ColorSpaces.e;
                colorSpaces.getClass();
                return ColorSpaces.c(parameters, d);
            }
            default: {
                Rgb.Companion companion = Rgb.r;
                return d;
            }
        }
    }
}
