/*
 * Stores the arguments of a CheckBoxIcon call, namely the checked state, modifier, two ints,
 * change bits and defaults mask. When invoked, it calls CheckBoxIcon with the composer it is
 * given.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.uikit.checkbox.CheckBoxTextKt;

public final class CheckBoxTextPlaceholder implements Function2 {

    public final boolean checked;
    public final Modifier modifier;
    public final int first;
    public final int second;
    public final int changed;
    public final int defaults;

    public CheckBoxTextPlaceholder(boolean checked, Modifier modifier, int first,
                                   int second, int changed, int defaults) {
        this.checked = checked;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // changed | 0x1 always turns bit 0 on, so 4 becomes 5 and 5 stays 5. The defaults mask is
        // passed unchanged.
        CheckBoxTextKt.CheckBoxIcon(this.checked, this.modifier, this.first, this.second,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1),
                this.defaults);
        return Unit.INSTANCE;
    }
}
