/*
 * Compose content for the onboarding update screen. Variant 0 puts the screen inside AppTheme and
 * hands it a remembered variant 1 instance as content. Any other variant calls
 * OnboardingUpdateScreen with the view model taken from the fragment's viewModel holder through
 * getValue.
 */
package ru.dratevik.app.start.update;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.start.update.ui.OnboardingUpdateScreenKt;
import ru.dratevik.uikit.theme.ThemeKt;

public final class OnboardingUpdateComposeLambda implements Function2 {
    /**
     * 0 selects the themed wrapper; every other value selects the screen.
     */
    public final int variant;
    public final OnboardingUpdateFragment fragment;

    public OnboardingUpdateComposeLambda(OnboardingUpdateFragment onboardingUpdateFragment, int i) {
        this.variant = i;
        this.fragment = onboardingUpdateFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        switch (this.variant) {
            case 0: {
                Composer impl = (Composer) composer;
                // For i = 2 the low two bits are 2, so nothing is marked changed and the composer
                // may skip; for i = 0 or 3 the body runs.
                if (impl.shouldExecute((i & 3) != 2, i & 1)) {
                    ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(1147456004, true, new OnboardingUpdateComposeLambda(this.fragment, 1), impl, 54), impl, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer impl = (Composer) composer;
                if (impl.shouldExecute((i & 3) != 2, i & 1)) {
                    OnboardingUpdateScreenKt.OnboardingUpdateScreen((OnboardingUpdateViewModel) this.fragment.viewModel.getValue(), impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
