/*
 * Callback that calls SearchHintsContent again with the captured arguments each time it receives a
 * Composer.
 */
package ru.dratevik.app.purchase.pickup.common.screen.search;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class MapSearchPickupLambda implements Function2 {
    public final boolean expanded;
    public final ImmutableList hints;
    public final boolean empty;
    public final PaddingValues contentPadding;
    public final Function1 onClick;
    /**
     * Flags value captured at construction and reused unchanged on every call.
     */
    public final int changed;

    public MapSearchPickupLambda(boolean expanded, ImmutableList hints, boolean empty, PaddingValues contentPadding, Function1 onClick, int i) {
        this.expanded = expanded;
        this.hints = hints;
        this.empty = empty;
        this.contentPadding = contentPadding;
        this.onClick = onClick;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        // The second argument must be an Integer; its value is read and then dropped.
        Composer composer = (Composer) paramObject1;
        ((Integer) paramObject2).intValue();
        // Bit 1 is set before updateChangedFlags. For example, stored 6 becomes 7, while stored 1
        // stays 1.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MapSearchPickupContentKt.SearchHintsContent(expanded, hints, empty, contentPadding, onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
