package ru.dratevik.app.purchase.pickup.common.screen.search;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Callback that calls SearchHintsList again with captured hints, enabled state, modifier, padding,
 * spacing and action handler each time it receives a Composer.
 */
public final class MapSearchPickupListLambda implements Function2 {
    public final ImmutableList hints;
    public final boolean enabled;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final float spacing;
    public final Function1 onAction;
    /**
     * Any int is accepted here. It is ORed with 1 on each call, so 0 gives 1 and 4 gives 5 before
     * updateChangedFlags.
     */
    public final int changedZero;

    public MapSearchPickupListLambda(ImmutableList hints, boolean enabled, Modifier modifier, PaddingValues contentPadding, float spacing, Function1 onAction, int changedZero) {
        this.hints = hints;
        this.enabled = enabled;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.spacing = spacing;
        this.onAction = onAction;
        this.changedZero = changedZero;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        // Casting the second argument to Integer throws ClassCastException for any other type; its
        // value is not used.
        Composer composer = (Composer) paramObject1;
        ((Integer) paramObject2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedZero | 1);
        MapSearchPickupContentKt.SearchHintsList(this.hints, enabled, modifier, contentPadding, spacing, onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
