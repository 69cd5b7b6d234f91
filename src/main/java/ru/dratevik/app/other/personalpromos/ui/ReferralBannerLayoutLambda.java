/*
 * Re-runs the referral banner placeholder with the modifier, changed flags and defaults captured
 * from the original call.
 */
package ru.dratevik.app.other.personalpromos.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReferralBannerLayoutLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ReferralBannerLayoutLambda(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, a captured value of 4 becomes 4 | 1 = 5 before updateChangedFlags.
        // changedArg itself is not read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ReferralBannerKt.ReferralBannerPlaceholder(modifier, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
