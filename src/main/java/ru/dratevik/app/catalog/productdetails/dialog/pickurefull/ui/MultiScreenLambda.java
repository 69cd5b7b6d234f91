/*
 * Packages a text-drawing call as a Compose function, with the kind chosen at construction picking
 * the composable. Kind 0 draws FullPicturesText, kind 1 ReferralBannerText, kind 2
 * CartProductText, and any other kind ToastText. Each one receives the stored text and modifier.
 */
package ru.dratevik.app.catalog.productdetails.dialog.pickurefull.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.other.personalpromos.ui.ReferralBannerKt;
import ru.dratevik.uikit.card.CartProductKt;
import ru.dratevik.uikit.toast.ToastKt;

public final class MultiScreenLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;

    public MultiScreenLambda(String text, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // Kinds 0 and the default pass updateChangedFlags(1), while kinds 1 and 2 pass
                // updateChangedFlags(49). None of them use the changed value given to invoke.
                FullPicturesScreenKt.FullPicturesText(this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ReferralBannerKt.ReferralBannerText(this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 2:
                CartProductKt.CartProductText(this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                ToastKt.ToastText(this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
