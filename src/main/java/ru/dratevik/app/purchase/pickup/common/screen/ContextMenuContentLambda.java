/*
 * Function2 that holds one list, modifier and click handler. On invoke it passes them to
 * PickupFilterChips when classId is 0, or to ContextMenuList for any other classId. Both branches
 * ignore the int argument, pass updateChangedFlags(1) and return Unit.
 */
package ru.dratevik.app.purchase.pickup.common.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import ru.dratevik.uikit.contextmenu.ContextMenuKt;

public final class ContextMenuContentLambda implements Function2 {
    /**
     * Taken from the constructor's second int; the first int is not stored.
     */
    public final int classId;

    public final ImmutableList items;

    public final Modifier modifier;

    public final Function1 onClick;

    public ContextMenuContentLambda(int i, int i2, Modifier modifier, Function1 function1, ImmutableList immutableList) {
        this.classId = i2;
        this.items = immutableList;
        this.modifier = modifier;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        ImmutableList immutableList = this.items;
        Modifier modifier = this.modifier;
        Function1 function1 = this.onClick;
        // For example, classId 1 or 2 falls to the default branch and renders ContextMenuList with
        // the same three values.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PickupBottomBarContentKt.PickupFilterChips(immutableList, modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ContextMenuKt.ContextMenuList(immutableList, modifier, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
