/*
 * Stores the arguments of a CheckBoxText call so that Compose can run it again. When invoked, it
 * passes the saved checked state, change callback, modifier, two ints, content lambda and defaults
 * mask to CheckBoxText, using the composer it receives.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.dratevik.uikit.checkbox.CheckBoxTextKt;

public final class CheckBoxTextComposable implements Function2 {

    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final int first;
    public final int second;
    public final Function3 content;
    /**
     * These are the caller's change bits. invoke sets bit 0 before passing them through
     * updateChangedFlags, so 6 becomes 7 and 7 stays 7.
     */
    public final int changed;
    /**
     * Passed on unchanged as the last argument of CheckBoxText.
     */
    public final int defaults;

    public CheckBoxTextComposable(boolean checked,
                                  Function1 onCheckedChange,
                                  Modifier modifier,
                                  int first,
                                  int second,
                                  Function3 content,
                                  int changed,
                                  int defaults) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The first argument must be a Composer because it is cast. The second argument is never
        // read.
        CheckBoxTextKt.CheckBoxText(this.checked, this.onCheckedChange, this.modifier,
                this.first, this.second, this.content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaults);
        return Unit.INSTANCE;
    }
}
