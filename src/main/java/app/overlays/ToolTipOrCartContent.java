/*
 * Holds one callable that renders either an anchored tooltip (kind 0) or a cart counter (kind 1),
 * chosen by the constructor that built it. The fields are shared slots: firstArg, secondArg,
 * firstValue and secondValue mean different things per kind, and invoke casts them back to match.
 * The Composer is the first argument, and the second is only cast to Integer.
 */
package app.overlays;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dratevik.uikit.control.CounterCartKt;
import ru.dratevik.uikit.tooltips.ToolTipKt;

public final class ToolTipOrCartContent implements Function2 {
    public final int kind;
    public final int firstValue;
    public final int secondValue;
    public final boolean flag;
    public final Modifier modifier;
    public final Function0 action;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * For kind 0, firstArg holds the tooltip text, secondArg the anchor coordinates, firstValue
     * the changed mask, and secondValue a value passed unchanged as the last AnchoredToolTip
     * argument.
     */
    public ToolTipOrCartContent(String str, boolean z, LayoutCoordinates layoutCoords, Modifier modifier, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.firstArg = str;
        this.flag = z;
        this.secondArg = layoutCoords;
        this.modifier = modifier;
        this.action = function0;
        this.firstValue = i;
        this.secondValue = i2;
    }

    /**
     * For kind 1, the three callbacks are spread over action, firstArg and secondArg in that
     * order, and the default branch reads them back in the same order.
     */
    public ToolTipOrCartContent(int i, int i2, boolean z, Modifier modifier, Function0 onIncrement, Function0 onDecrement, Function0 onClear, int i3) {
        this.kind = 1;
        this.firstValue = i;
        this.secondValue = i2;
        this.flag = z;
        this.modifier = modifier;
        this.action = onIncrement;
        this.firstArg = onDecrement;
        this.secondArg = onClear;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.firstArg;
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.secondArg;
                ((Integer) p2).getClass();
                // Sets bit 0 of the stored mask before updateChangedFlags, and the Integer from p2
                // takes no part.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.firstValue | 1);
                ToolTipKt.AnchoredToolTip(str, this.flag, layoutCoordinates, this.modifier, this.action, (Composer) p1, i, this.secondValue);
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = (Function0) this.firstArg;
                Function0 function02 = (Function0) this.secondArg;
                ((Integer) p2).getClass();
                // The cart path builds its mask from the constant 1, so no value given at
                // construction feeds it.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CounterCartKt.CounterCart(this.firstValue, this.secondValue, this.flag, this.modifier, this.action, function0, function02, (Composer) p1, i2);
                return Unit.INSTANCE;
            }
        }
    }
}
