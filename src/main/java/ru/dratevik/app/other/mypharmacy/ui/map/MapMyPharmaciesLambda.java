/*
 * Wraps one call of the MapMyPharmaciesContainer composable in a two-argument function object. The
 * stored items, move callback, content, map move, logo alignment and modifier can then be replayed
 * later with whatever Composer is supplied.
 */
package ru.dratevik.app.other.mypharmacy.ui.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.yandex.mapkit.logo.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import ru.dratevik.app.purchase.pickup.common.screen.MoveMap;

public final class MapMyPharmaciesLambda implements Function2 {
    public final ImmutableList items;
    public final Function1 onMove;
    public final Function2 content;
    public final MoveMap moveMap;
    public final Alignment alignment;
    public final Modifier modifier;

    /**
     * The usage argument is accepted but not stored; only the six display values are kept.
     */
    public MapMyPharmaciesLambda(ImmutableList items, Function1 onMove, Function2 content, MoveMap moveMap, Alignment alignment, Modifier modifier, int usage) {
        this.items = items;
        this.onMove = onMove;
        this.content = content;
        this.moveMap = moveMap;
        this.alignment = alignment;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is unboxed but not used. Fresh flags are derived from a fixed
        // constant through updateChangedFlags and passed to the container along with the composer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
        MapMyPharmaciesContainerKt.MapMyPharmaciesContainer(this.items, this.onMove, this.content, this.moveMap, this.alignment, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
