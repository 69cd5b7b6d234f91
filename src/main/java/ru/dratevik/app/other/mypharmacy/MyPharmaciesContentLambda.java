/*
 * Supplies the Compose content for the pharmacies screen in two roles, chosen by lambdaId. Id 0
 * places a new instance with id 1 inside AppTheme. The inner instance reads the fragment's view
 * model and renders MyPharmaciesScreen with a remembered go-to-location action. Each role runs its
 * body only when shouldExecute allows it, and otherwise skips to the group end.
 */
package ru.dratevik.app.other.mypharmacy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesScreenKt;
import ru.dratevik.uikit.theme.ThemeKt;

public final class MyPharmaciesContentLambda implements Function2 {
    // 0 wraps the content in the app theme, any other value renders the screen
    public final int lambdaId;
    public final MyPharmaciesFragment fragment;

    public MyPharmaciesContentLambda(final MyPharmaciesFragment fragment, final int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        switch (this.lambdaId) {
            default: {
                final Composer composer = (Composer)composerObject;
                final int changed = (int)changedObject;
                // shouldRun is false only when the low two bits equal 2. For example, changed 6
                // gives 6 & 3 = 2, so false, while changed 1 gives 1, so true.
                final boolean shouldRun = (changed & 0x3) != 0x2;
                final int changedBit = changed & 0x1;
                final Composer composerImpl = (Composer)composer;
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    final MyPharmaciesFragment fragment = this.fragment;
                    final MyPharmaciesViewModel viewModel = fragment.getViewModel();
                    // changedInstance compares the fragment with the one recorded at the previous
                    // composition, so a different fragment forces a new action.
                    final boolean fragmentChanged = composerImpl.changedInstance(fragment);
                    Object action = composerImpl.rememberedValue();
                    // A new go-to-location action is built only when fragmentChanged is set or the
                    // read value is Composer.Companion.getEmpty(). Otherwise the earlier one is reused.
                    if (fragmentChanged || action == Composer.Companion.getEmpty()) {
                        action = new MyPharmaciesGoToLocationAction(fragment);
                        composerImpl.updateRememberedValue(action);
                    }
                    MyPharmaciesScreenKt.MyPharmaciesScreen(viewModel, (Function0)action, composerImpl, 0);
                }
                else {
                    // Skipping keeps this group's earlier output and does not read the view model
                    // again.
                    composerImpl.skipToGroupEnd();
                }
                // Unit.INSTANCE is returned because Function2 must yield an object.
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)composerObject;
                final int changed = (int)changedObject;
                final boolean shouldRun = (changed & 0x3) != 0x2;
                final int changedBit = changed & 0x1;
                final Composer composerImpl = (Composer)composer;
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    // The inner lambda is remembered under the given key so that recompositions
                    // reuse it. It is built with id 1, which takes the default branch.
                    ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(542833642, true, new MyPharmaciesContentLambda(this.fragment, 1), composerImpl, 54), composerImpl, 6);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
