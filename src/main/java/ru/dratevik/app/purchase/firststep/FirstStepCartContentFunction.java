/*
 * Compose content lambda for the first-step cart fragment, where the index decides its role. Index
 * 0 is the outer content: it remembers a second instance built with index 1 and hands it to
 * AppTheme, so the cart screen is drawn inside the theme. Index 1 takes the fragment's view model
 * from its delegate and renders FirstStepCartScreen with it. Both return Unit.
 */
package ru.dratevik.app.purchase.firststep;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.purchase.firststep.ui.FirstStepCartScreenKt;
import ru.dratevik.uikit.theme.ThemeKt;

public final class FirstStepCartContentFunction implements Function2 {

    public final int index;

    public final FirstStepCartFragment fragment;

    public FirstStepCartContentFunction(FirstStepCartFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    // Index 0 wraps the screen content in the app theme; any other index renders the cart screen.
    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        Composer composerImpl = (Composer) composer;
        switch (this.index) {
            case 0:
                // (changed & 3) != 2 is true unless the caller marks the call as skippable. For
                // example, changed = 2 gives 2 & 3 = 2, so shouldExecute can return false and
                // skipToGroupEnd runs in place of the body.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The inner index-1 lambda is remembered by the composer, so recomposition
                    // reuses it instead of building a new instance on each pass.
                    Function2 composable = ComposableLambdaKt.rememberComposableLambda(27191440, true, new FirstStepCartContentFunction(this.fragment, 1), composerImpl, 54);
                    ThemeKt.AppTheme(composable, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The view model is resolved through the fragment's delegate at composition
                    // time, not when this function object is constructed.
                    FirstStepCartViewModel viewModel = (FirstStepCartViewModel) this.fragment.viewModelDelegate.getValue();
                    FirstStepCartScreenKt.FirstStepCartScreen(viewModel, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
