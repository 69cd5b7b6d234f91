/*
 * Runs one of two view model actions, chosen by kind. Kind 0 starts saving user info only when no
 * earlier save job is still active. Any other kind launches email verification each time it is
 * invoked. Both return Unit.
 */
package ru.dratevik.app.other.profile.newProfile;

import app.callbacks.HandlerDispatchFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

public final class NewProfileViewModelAction implements Function0 {
    public final int kind;
    public final NewProfileViewModel viewModel;

    public NewProfileViewModelAction(NewProfileViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    NewProfileViewModel viewModel = this.viewModel;
                    Job job = viewModel.saveUserInfoJob;
                    // a new save is started only when no save is running
                    if (job == null || !job.isActive()) {
                        // Stores the job returned by launchCatching, so the next call can see
                        // whether this save is still running.
                        viewModel.saveUserInfoJob = viewModel.launchCatching(new NewProfileViewModelCallback(viewModel, 0), new NewProfileViewModel$saveUserInfo$2(viewModel, null));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Unlike kind 0, this branch keeps no job, so a new verification starts on
                    // every invocation.
                    NewProfileViewModel viewModel = this.viewModel;
                    NewProfileViewModel$verifyEmail$1$1 block = new NewProfileViewModel$verifyEmail$1$1(viewModel, null);
                    viewModel.launchCatching(new HandlerDispatchFunction(11), block);
                    return Unit.INSTANCE;
                }
        }
    }
}
