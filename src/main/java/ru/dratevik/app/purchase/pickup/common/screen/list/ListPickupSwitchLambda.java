/*
 * Function2 that stores one flag, items, padding, a click handler and change flags. On invoke it
 * renders one of three composables chosen by classId: FullScreenAnimatedList for 0,
 * AnimatedHintsList for 1, and AnimatedHintsOverlay for any other value. All three receive the
 * same arguments in the same order, plus the stored flags with bit 1 set.
 */
package ru.dratevik.app.purchase.pickup.common.screen.list;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import ru.dratevik.app.purchase.pickup.common.screen.search.MapSearchPickupContentKt;

public final class ListPickupSwitchLambda implements Function2 {
    public final int classId;
    public final PaddingValues contentPadding;
    public final boolean flag;
    public final ImmutableList items;
    public final Function1 onClick;
    public final int updateChangedFlags;

    public ListPickupSwitchLambda(boolean z, ImmutableList immutableList, PaddingValues paddingValues, Function1 function1, int i, int i2) {
        // The constructor's last int picks the branch and the one before it is the change flags,
        // so swapping the two ints changes which composable renders.
        this.classId = i2;
        this.flag = z;
        this.items = immutableList;
        this.contentPadding = paddingValues;
        this.onClick = function1;
        this.updateChangedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For example, stored flags of 4 reach updateChangedFlags as 5.
                ListPickupContentKt.FullScreenAnimatedList(this.flag, this.items, this.contentPadding, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                MapSearchPickupContentKt.AnimatedHintsList(this.flag, this.items, this.contentPadding, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                return Unit.INSTANCE;
            }
            // Reached for every classId other than 0 and 1, e.g. 2 or -1.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                MapSearchPickupContentKt.AnimatedHintsOverlay(this.flag, this.items, this.contentPadding, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
