/*
 * Re-runs a single promo list item as a two-argument composable function, for example when Compose
 * restarts it. Case 0 casts item to PromoCodeItem and renders PromoCodeItemContent. Any other case
 * casts it to ReferralBannerState and renders ReferralBanner. Both cases pass along the same
 * onAction and modifier.
 */
package ru.dratevik.app.other.personalpromos.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.other.personalpromos.adapter.viewholder.PromoCodeItem;
import ru.dratevik.app.other.personalpromos.adapter.viewholder.ReferralBannerState;

public final class PromoItemContentLambda implements Function2 {
    public final int caseId;
    /**
     * Its runtime type must match caseId: PromoCodeItem for 0 and ReferralBannerState otherwise. A
     * mismatch throws ClassCastException on invoke.
     */
    public final Object item;
    public final Function1 onAction;
    public final Modifier modifier;

    public PromoItemContentLambda(int changed, int caseId, Modifier modifier, Object item, Function1 onAction) {
        this.caseId = caseId;
        this.item = item;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseId) {
            case 0:
                {
                    PromoCodeItem promoCodeItem = (PromoCodeItem) item;
                    Composer composer = (Composer) composerArg;
                    // changedArg from the caller is not read. The flags always start from the
                    // constant 1.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    PromoCodeItemKt.PromoCodeItemContent(promoCodeItem, onAction, modifier, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ReferralBannerState state = (ReferralBannerState) item;
                    Composer composer = (Composer) composerArg;
                    // Same flag handling as the promo code case, so both item kinds are called the
                    // same way.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ReferralBannerKt.ReferralBanner(state, onAction, modifier, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
