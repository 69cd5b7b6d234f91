/*
 * Function2 that, when invoked with a Composer, renders PickupSearch. It passes the enabled flag,
 * text, selected flag, modifier and onSelect handler that it captured at construction.
 */
package ru.dratevik.app.purchase.pickup.common.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomBarContentLambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final boolean selected;
    public final String text;

    public BottomBarContentLambda(boolean z, String str, boolean z2, Modifier modifier, Function1 function1, int i) {
        this.enabled = z;
        this.text = str;
        this.selected = z2;
        this.modifier = modifier;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is read but not used; PickupSearch always receives
        // updateChangedFlags(1) as its change flags.
        PickupBottomBarContentKt.PickupSearch(this.enabled, this.text, this.selected, this.modifier, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
