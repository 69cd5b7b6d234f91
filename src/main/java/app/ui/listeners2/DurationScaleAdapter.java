/*
 * Bridges the platform ValueAnimator duration-scale callback to an AnimationHandler. Each new
 * scale is written into the field g of the handler reached through the listener's this$0.
 */
package app.ui.listeners2;

import android.animation.ValueAnimator;

import androidx.dynamicanimation.animation.AnimationHandler;

public final class DurationScaleAdapter implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationHandler.DurationScaleChangeListener33 listener;

    public DurationScaleAdapter(AnimationHandler.DurationScaleChangeListener33 listener) {
        this.listener = listener;
    }

    @Override
    public final void onChanged(float scale) {
        listener.this$0.g = scale;
    }
}
