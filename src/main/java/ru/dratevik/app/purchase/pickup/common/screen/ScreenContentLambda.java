/*
 * Function2 with two constructors, and each one fixes classId. The Modifier and Function0
 * constructor sets 0, so invoke renders ViewToggle. The History and Function1 constructor sets 1,
 * so invoke renders HistoryItem. Both keep their two booleans in firstFlag and secondFlag, and
 * keep their differently typed value and callback in shared Object and Function fields. invoke
 * casts those back according to classId.
 */
package ru.dratevik.app.purchase.pickup.common.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.purchase.pickup.common.screen.search.MapSearchPickupContentKt;
import ru.dratevik.app.purchase.pickup.common.screen.search.PickupSearchHint;

public final class ScreenContentLambda implements Function2 {
    public final int classId;

    public final boolean firstFlag;

    public final boolean secondFlag;

    /**
     * Holds a Modifier when classId is 0 and a PickupSearchHint.History when it is 1; the casts in
     * invoke rely on that pairing, so a constructor and the switch must change together or a
     * ClassCastException follows.
     */
    public final Object argument;

    /**
     * Holds a Function0 for classId 0 and a Function1 for classId 1, matching the casts in the two
     * branches.
     */
    public final Function callback;

    public ScreenContentLambda(boolean z, boolean z2, Modifier modifier, Function0 function0, int i) {
        this.classId = 0;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.argument = modifier;
        this.callback = function0;
    }

    public ScreenContentLambda(PickupSearchHint.History history, boolean z, boolean z2, Function1 function1, int i) {
        this.classId = 1;
        this.argument = history;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        boolean z = this.firstFlag;
        boolean z2 = this.secondFlag;
        Object obj3 = this.argument;
        Function function = this.callback;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Flag order differs by branch: ViewToggle takes both flags first, while
                // HistoryItem takes the History value first and then the flags.
                PickupBottomBarContentKt.ViewToggle(z, z2, (Modifier) obj3, (Function0) function, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                MapSearchPickupContentKt.HistoryItem((PickupSearchHint.History) obj3, z, z2, (Function1) function, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
