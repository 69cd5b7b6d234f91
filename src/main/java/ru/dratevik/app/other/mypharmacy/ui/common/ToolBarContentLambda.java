/*
 * Replays a call to toolBarMyPharmacies with the arguments captured at construction, as a Compose
 * restart block that gets a composer and an unused changed value. The captured changed flags get
 * their lowest bit set before updateChangedFlags, while defaultFlags is passed through unchanged
 * on every replay.
 */
package ru.dratevik.app.other.mypharmacy.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolBarContentLambda implements Function2 {

    public final boolean visible;
    public final Modifier modifier;
    public final float elevation;
    public final Function1 onClick;
    public final int changed;
    public final int defaultFlags;

    public ToolBarContentLambda(boolean visible, Modifier modifier, float elevation, Function1 onClick, int changed, int defaultFlags) {
        this.visible = visible;
        this.modifier = modifier;
        this.elevation = elevation;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Example: captured changed 6 becomes 7 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaults = this.defaultFlags;
        ToolBarMyPharmaciesKt.toolBarMyPharmacies(this.visible, this.modifier, this.elevation, this.onClick, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
