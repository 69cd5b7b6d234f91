package ru.dratevik.app.purchase.pickup.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.purchase.pickup.common.screen.PickupScreenKt;
import ru.dratevik.uikit.theme.ThemeKt;

/**
 * classId 0 renders the themed root, and any other value renders the scaffold. Case 0 nests an
 * instance with classId 1, so the scaffold always runs inside AppTheme.
 */
public final class PickupCommonContentLambda implements Function2 {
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
                // Assumes the Composer is a ComposerImpl; any other implementation throws
                // ClassCastException.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // (changed & 3) != 2 is false only when the low two bits equal 2. For example,
                // changed = 6 gives 6 & 3 = 2.
                if (composerImpl.O(changed & 1, (changed & 3) != 2)) {
                    ThemeKt.AppTheme(ComposableLambdaKt.b(-556854077, new PickupCommonContentLambda(pickupCommonFragment, 1), composerImpl), composerImpl, 6);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.O(changed & 1, (changed & 3) != 2)) {
                    PickupCommonViewModel viewModel = pickupCommonFragment.getViewModel();
                    boolean fragmentChanged = composerImpl2.h(pickupCommonFragment);
                    Object callback = composerImpl2.L();
                    // reuse the remembered callback unless the fragment changed or nothing is remembered yet
                    if (fragmentChanged || callback == Composer.Companion.b) {
                        callback = new LocationRequestCallback(pickupCommonFragment);
                        composerImpl2.j0(callback);
                    }
                    PickupScreenKt.PickupScaffold(viewModel, (Function0) callback, composerImpl2, 0);
                } else {
                    composerImpl2.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
