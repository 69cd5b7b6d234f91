package ru.dratevik.app.other.mypharmacy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesScreenKt;
import ru.dratevik.uikit.theme.ThemeKt;

/**
 * Compose content for MyPharmaciesFragment. Instance 0 applies AppTheme and nests instance 1,
 * which draws the screen.
 */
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
                // Only the low two bits decide. changed = 6 gives 6 & 3 = 2, so shouldRun is
                // false; changed = 1 gives 1, so it is true.
                final boolean shouldRun = (changed & 0x3) != 0x2;
                final int changedBit = changed & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.O(changedBit, shouldRun)) {
                    final MyPharmaciesFragment fragment = this.fragment;
                    final MyPharmaciesViewModel viewModel = (MyPharmaciesViewModel) fragment.viewModelDelegate.getValue();
                    final boolean fragmentChanged = composerImpl.h(fragment);
                    Object action = composerImpl.L();
                    // A new go-to-location action is built only when fragmentChanged is set or the
                    // read value is Composer.Companion.b. Otherwise the earlier one is reused.
                    if (fragmentChanged || action == Composer.Companion.b) {
                        action = new MyPharmaciesGoToLocationAction(fragment);
                        composerImpl.j0(action);
                    }
                    MyPharmaciesScreenKt.MyPharmaciesScreen(viewModel, (Function0)action, composerImpl, 0);
                }
                else {
                    composerImpl.R();
                }
                return Unit.a;
            }
            case 0: {
                final Composer composer = (Composer)composerObject;
                final int changed = (int)changedObject;
                final boolean shouldRun = (changed & 0x3) != 0x2;
                final int changedBit = changed & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.O(changedBit, shouldRun)) {
                    // Instance 1 is created here with the same fragment, so the themed branch and
                    // the screen branch share it.
                    ThemeKt.AppTheme(ComposableLambdaKt.b(542833642, new MyPharmaciesContentLambda(this.fragment, 1), composerImpl), composerImpl, 6);
                }
                else {
                    composerImpl.R();
                }
                return Unit.a;
            }
        }
    }
}
