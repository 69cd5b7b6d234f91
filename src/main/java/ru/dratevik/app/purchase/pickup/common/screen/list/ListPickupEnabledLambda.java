/*
 * Function2 that calls AnimatedList again with the enabled flag, items, modifier, padding and
 * click handler it captured, passing the Composer it is invoked with.
 */
package ru.dratevik.app.purchase.pickup.common.screen.list;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class ListPickupEnabledLambda implements Function2 {
    public final PaddingValues contentPadding;
    public final boolean enabled;
    public final ImmutableList items;
    public final Modifier modifier;
    public final Function1 onClick;
    public final int updateChangedFlags;

    public ListPickupEnabledLambda(boolean z, ImmutableList immutableList, Modifier modifier, PaddingValues paddingValues, Function1 function1, int i) {
        this.enabled = z;
        this.items = immutableList;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.onClick = function1;
        this.updateChangedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is added to the stored flags, e.g. stored 0 gives updateChangedFlags(1) and stored
        // 1 is unchanged.
        ListPickupContentKt.AnimatedList(this.enabled, this.items, this.modifier, this.contentPadding, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
        return Unit.INSTANCE;
    }
}
