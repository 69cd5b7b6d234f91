/*
 * Re-runs one of the four sections of the referral banner with the arguments captured from the
 * original call. caseId picks the section: 0 is the link block, 1 the header, 2 the description,
 * and any other value the buttons. Each case rebuilds the changed flags the same way and passes
 * data, onAction, modifier and the captured defaults through unchanged. changedArg from the caller
 * is ignored.
 */
package ru.dratevik.app.other.personalpromos.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.other.personalpromos.adapter.viewholder.ReferralBannerState;

public final class ReferralBannerContentLambda implements Function2 {
    public final int caseId;
    public final ReferralBannerState.Data data;
    public final Function1 onAction;
    public final Modifier modifier;
    /**
     * The changed flags from the original call. invoke sets their low bit before passing them on.
     */
    public final int changed;
    /**
     * The defaults mask from the original call, passed through as is.
     */
    public final int defaults;

    public ReferralBannerContentLambda(ReferralBannerState.Data data, Function1 onAction, Modifier modifier, int changed, int defaults, int caseId) {
        this.caseId = caseId;
        this.data = data;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // For example, a captured value of 6 becomes 6 | 1 = 7 and a value of 0
                    // becomes 1, before updateChangedFlags runs.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ReferralBannerKt.ReferralBannerLinkBlock(data, onAction, modifier, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ReferralBannerKt.ReferralBannerHeader(data, onAction, modifier, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ReferralBannerKt.ReferralBannerDescription(data, onAction, modifier, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Reached by every caseId other than 0, 1 and 2.
                    ReferralBannerKt.ReferralBannerButtons(data, onAction, modifier, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
