/*
 * Compose content for the pickup fragment, as one Function2 class with two bodies chosen by
 * classId. Body 0 wraps the content in AppTheme, passing a remembered lambda that is this class
 * again with classId 1. Body 1 reads the fragment's view model and renders PickupScaffold with a
 * remembered LocationRequestCallback for the fragment.
 */
package ru.dratevik.app.purchase.pickup.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.purchase.pickup.common.screen.PickupScreenKt;
import ru.dratevik.uikit.theme.ThemeKt;

public final class PickupCommonContentLambda implements Function2 {
    /**
     * 0 selects the themed root; any other value selects the scaffold content inside it.
     */
    public final int classId;

    public final PickupCommonFragment fragment;

    public PickupCommonContentLambda(PickupCommonFragment pickupCommonFragment, int i) {
        this.classId = i;
        this.fragment = pickupCommonFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        PickupCommonFragment pickupCommonFragment = this.fragment;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                Composer composerImpl = (Composer) composer;
                // The body runs only when shouldExecute allows it, given whether the low two bits
                // of changed differ from 2 and the lowest bit; otherwise skipToGroupEnd keeps the
                // group's earlier output.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The inner lambda is a new instance of this class with classId 1, so the
                    // default branch runs inside the theme.
                    ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-556854077, true, new PickupCommonContentLambda(pickupCommonFragment, 1), composerImpl, 54), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composerImpl2 = (Composer) composer;
                if (composerImpl2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PickupCommonViewModel viewModel = pickupCommonFragment.getViewModel();
                    // changedInstance compares the fragment with the one recorded for this call;
                    // true forces a new callback so it never holds an old fragment.
                    boolean fragmentChanged = composerImpl2.changedInstance(pickupCommonFragment);
                    Object callback = composerImpl2.rememberedValue();
                    // reuse the remembered callback unless the fragment changed or nothing is remembered yet
                    if (fragmentChanged || callback == Composer.Companion.getEmpty()) {
                        callback = new LocationRequestCallback(pickupCommonFragment);
                        composerImpl2.updateRememberedValue(callback);
                    }
                    PickupScreenKt.PickupScaffold(viewModel, (Function0) callback, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
