package ru.dratevik.app.developer;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class SlideTransitionLambda implements Function1 {

    public final int mode;
    public final Density density;

    public SlideTransitionLambda(Density density, int mode) {
        this.mode = mode;
        this.density = density;
    }

    // Returns an offset of 60 dp (mode 0) or 80 dp (other modes) in pixels.
    @Override
    public final Object invoke(Object size) {
        Density density = this.density;
        switch (this.mode) {
            case 0:
                int toSize = (Integer) size;

                // The input size is ignored; the int cast truncates, so density 2.625 gives 157
                // pixels, not 157.5.
                return (int) (density.getDensity() * 60);
            default:
                int fullSize = (Integer) size;

                return (int) (density.getDensity() * 80);
        }
    }
}
