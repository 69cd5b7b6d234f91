/*
 * Re-runs a ToolTip composable with the text, modifier, color, option and expanded flag captured
 * at construction. On invoke, the Composer comes from the first argument. The second argument is
 * only unboxed, and the changed mask passed on is built from the stored changed value instead.
 */
package app.overlays;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.uikit.tooltips.ToolTipKt;

public final class ToolTipContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final int option;
    public final boolean startExpanded;
    public final int changed;

    public ToolTipContent(String str, Modifier modifier, long color, int i, boolean startExpanded, int i2) {
        this.text = str;
        this.modifier = modifier;
        this.color = color;
        this.option = i;
        this.startExpanded = startExpanded;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set on the stored mask before updateChangedFlags adjusts it, so a stored 4 goes
        // in as 5.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ToolTipKt.ToolTip(this.text, this.modifier, this.color, this.option, this.startExpanded, composer, i);
        return Unit.INSTANCE;
    }
}
