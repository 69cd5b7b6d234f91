/*
 * Function2 that renders PickupList with the items, padding, modifier, spacing and click handler
 * it captured, passing the Composer it is invoked with.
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

public final class ListPickupSpacedLambda implements Function2 {
    public final PaddingValues contentPadding;
    public final ImmutableList items;
    public final Modifier modifier;
    public final Function1 onClick;
    public final float spacing;

    /**
     * The last int parameter is not stored, so the caller's change flags have no effect on invoke.
     */
    public ListPickupSpacedLambda(ImmutableList immutableList, PaddingValues paddingValues, Modifier modifier, float f, Function1 function1, int i) {
        this.items = immutableList;
        this.contentPadding = paddingValues;
        this.modifier = modifier;
        this.spacing = f;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The change flags are always updateChangedFlags(3457), whatever value the constructor or
        // invoke received.
        ListPickupContentKt.PickupList(this.items, this.contentPadding, this.modifier, this.spacing, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(3457));
        return Unit.INSTANCE;
    }
}
