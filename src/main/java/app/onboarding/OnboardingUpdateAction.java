/*
 * A no-argument callback bound to an OnboardingUpdateViewModel. kind 0 forwards to onActionClick
 * and any other kind forwards to onOtherActionClick; both return Unit, so the object fits a Kotlin
 * () -> Unit slot.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dratevik.app.start.update.OnboardingUpdateViewModel;

public final class OnboardingUpdateAction implements Function0 {
    public final int kind;
    public final OnboardingUpdateViewModel viewModel;

    public OnboardingUpdateAction(OnboardingUpdateViewModel onboardingUpdateViewModel, int i) {
        this.kind = i;
        this.viewModel = onboardingUpdateViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onActionClick();
                return Unit.INSTANCE;
            default:
                this.viewModel.onOtherActionClick();
                return Unit.INSTANCE;
        }
    }
}
