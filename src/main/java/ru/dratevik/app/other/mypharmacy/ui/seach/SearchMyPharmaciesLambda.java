/*
 * Replays one of three composables with a supplied Composer: the pharmacy search field, a history
 * hint row, or the animated pharmacy info panel, chosen by variant. The same four stored values (a
 * payload, the enabled flag, the modifier and the action callback) feed whichever composable runs,
 * and the payload is cast to the type that branch expects.
 */
package ru.dratevik.app.other.mypharmacy.ui.seach;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.purchase.pickup.common.screen.phamracy.OldPharmacyPickupContentKt;
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PickupPharmacyInfo;

public final class SearchMyPharmaciesLambda implements Function2 {
    // 0: search field, 1: history hint, 2: pharmacy info
    public final int variant;
    /**
     * Holds a String for variant 0, a SearchMyPharmaciesHintState.History for variant 1 and a
     * PickupPharmacyInfo otherwise; a payload of the wrong type fails with ClassCastException at
     * invoke.
     */
    public final Object value;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function1 onAction;

    /**
     * The usage argument is ignored, so the caller must pair value with the matching variant.
     */
    public SearchMyPharmaciesLambda(Object value, boolean enabled, Modifier modifier, Function1 onAction, int usage, int variant) {
        this.variant = variant;
        this.value = value;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onAction = onAction;
    }

    /**
     * Fixes variant to 2, so this overload always renders the pharmacy info panel; the changed
     * argument is not stored.
     */
    public SearchMyPharmaciesLambda(boolean enabled, PickupPharmacyInfo pickupPharmacyInfo, Modifier modifier, Function1 onAction, int changed) {
        this.variant = 2;
        this.enabled = enabled;
        this.value = pickupPharmacyInfo;
        this.modifier = modifier;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function1 onAction = this.onAction;
        boolean enabled = this.enabled;
        Object value = this.value;
        Modifier modifier = this.modifier;
        // In every branch the incoming changed value is unboxed and then dropped, and a fixed
        // constant is passed through updateChangedFlags instead; variant 0 uses a different
        // constant from the other two.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int status = RecomposeScopeImplKt.updateChangedFlags(385);
                String text = (String) value;
                SearchMyPharmaciesKt.SearchField(text, enabled, modifier, onAction, composer, status);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int status2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SearchMyPharmaciesHintState.History history = (SearchMyPharmaciesHintState.History) value;
                SearchMyPharmaciesKt.HistoryHint(history, enabled, modifier, onAction, composer2, status2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int status3 = RecomposeScopeImplKt.updateChangedFlags(1);
                PickupPharmacyInfo pickupPharmacyInfo = (PickupPharmacyInfo) value;
                OldPharmacyPickupContentKt.AnimatedPharmacyInfo(enabled, pickupPharmacyInfo, modifier, onAction, composer3, status3);
                return Unit.INSTANCE;
        }
    }
}
