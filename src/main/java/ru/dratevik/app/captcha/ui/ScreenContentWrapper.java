/*
 * A restart lambda that reinvokes one of two composables with its stored arguments: the captcha
 * screen for a view model, or the referral banner's progress bar for its data. Each constructor
 * fixes the variant together with the subject type it stores, so the cast in invoke matches what
 * was stored.
 */
package ru.dratevik.app.captcha.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.captcha.SmartCaptchaViewModel;
import ru.dratevik.app.other.personalpromos.adapter.viewholder.ReferralBannerState;
import ru.dratevik.app.other.personalpromos.ui.ReferralBannerKt;

public final class ScreenContentWrapper implements Function2 {
    // 0 renders the captcha screen, 1 renders the referral banner
    public final int variant;
    /**
     * Holds either a SmartCaptchaViewModel or a ReferralBannerState.Data, depending on the
     * variant.
     */
    public final Object subject;
    public final int flags;

    public ScreenContentWrapper(ReferralBannerState.Data data, int i) {
        this.variant = 1;
        this.subject = data;
        this.flags = i;
    }

    public ScreenContentWrapper(SmartCaptchaViewModel smartCaptchaViewModel, int i, int i2) {
        this.variant = 0;
        this.subject = smartCaptchaViewModel;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Object obj3 = this.subject;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 of the changed mask is Compose's force bit, so passing 1 makes the screen
                // recompose on restart. The stored flags go in as the last argument.
                SmartCaptchaScreenKt.SmartCaptchaScreen((SmartCaptchaViewModel) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            default:
                Object obj4 = this.subject;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored flags are ORed with 1, which sets the force bit and keeps the earlier
                // changed bits. For example, flags 6 becomes 7.
                ReferralBannerKt.ProgressBar((ReferralBannerState.Data) obj4, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
