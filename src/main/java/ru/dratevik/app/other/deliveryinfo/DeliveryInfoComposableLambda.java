/*
 * Compose content lambda for DeliveryInfoFragment with two modes. Mode 0 wraps a new mode-1
 * instance in rememberComposableLambda and passes it to AppTheme as its content. Any other mode
 * reads the fragment's view model and draws DeliveryInfoScaffold, so the scaffold ends up drawn
 * inside the theme. Both paths return Unit.INSTANCE.
 */
package ru.dratevik.app.other.deliveryinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.other.deliveryinfo.ui.DeliveryInfoScreenKt;
import ru.dratevik.uikit.theme.ThemeKt;

public final class DeliveryInfoComposableLambda implements Function2 {
    public final int mode;
    public final DeliveryInfoFragment fragment;

    public DeliveryInfoComposableLambda(DeliveryInfoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Object result;

        switch (mode) {
            case 0:
                Composer composer = (Composer) object1;
                // object2 carries the change flags. For example, i = 2 makes (i & 3) != 2 false
                // and i & 1 equal 0, while i = 3 gives true and 1.
                int i = (Integer) object2;
                Composer composerImpl = (Composer) composer;
                // Renders only when the composition cannot skip this group
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    DeliveryInfoComposableLambda deliveryInfoComposableLambda = new DeliveryInfoComposableLambda(fragment, 1);
                    ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-41699715, true, deliveryInfoComposableLambda, composerImpl, 54), composerImpl, 6);
                } else {
                    // When not executing, skipToGroupEnd keeps the group's previous output.
                    composerImpl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            default:
                Composer composer2 = (Composer) object1;
                int i4 = (Integer) object2;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute((i4 & 3) != 2, i4 & 1)) {
                    // Read on each execution through fragment.viewModel.getValue and cast to
                    // DeliveryInfoViewModels.
                    DeliveryInfoViewModels deliveryInfoViewModels = (DeliveryInfoViewModels) fragment.viewModel.getValue();
                    DeliveryInfoScreenKt.DeliveryInfoScaffold(deliveryInfoViewModels, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
        }

        return result;
    }
}
