/*
 * Function2 that calls AnimatedPickupList again with the enabled flag, items, loading flag,
 * modifier, padding and click handler it captured, passing the Composer it is invoked with.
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

public final class ListPickupContentLambda implements Function2 {
    public final PaddingValues contentPadding;
    public final boolean enabled;
    public final boolean isLoading;
    public final ImmutableList items;
    public final Modifier modifier;
    public final Function1 onItemClick;
    /**
     * Change flags from the caller; invoke ORs in 1 before updateChangedFlags, so the lowest bit
     * is always set, e.g. stored 6 becomes 7.
     */
    public final int updateChangedFlags;

    public ListPickupContentLambda(boolean z, ImmutableList immutableList, boolean z2, Modifier modifier, PaddingValues paddingValues, Function1 function1, int i) {
        this.enabled = z;
        this.items = immutableList;
        this.isLoading = z2;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.onItemClick = function1;
        this.updateChangedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is read but not used; only the stored flags reach updateChangedFlags.
        ListPickupContentKt.AnimatedPickupList(this.enabled, this.items, this.isLoading, this.modifier, this.contentPadding, this.onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
        return Unit.INSTANCE;
    }
}
