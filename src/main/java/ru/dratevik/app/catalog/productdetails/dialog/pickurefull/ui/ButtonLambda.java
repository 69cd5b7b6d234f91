/*
 * Packages a button call as a Compose function of composer and change flags, and the constructor
 * used decides which button is drawn. Passing onClick second sets kind 1, which draws AppButton.
 * Passing enabled second sets kind 0, which draws FullPicturesButton. Both draw with the stored
 * label, click action, modifier and enabled state.
 */
package ru.dratevik.app.catalog.productdetails.dialog.pickurefull.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dratevik.uikit.button.ButtonsKt;

public final class ButtonLambda implements Function2 {
    public final int kind;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;

    public ButtonLambda(String label, Function0 onClick, Modifier modifier, boolean enabled, int changed) {
        this.kind = 1;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    public ButtonLambda(String label, boolean enabled, Modifier modifier, Function0 onClick, int changed) {
        this.kind = 0;
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // Both branches compute their change flags from the constant 385 through
                // updateChangedFlags, not from the changed value handed to invoke.
                FullPicturesScreenKt.FullPicturesButton(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.label, this.onClick, this.enabled);
                return Unit.INSTANCE;
            default:
                ButtonsKt.AppButton(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.label, this.onClick, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
