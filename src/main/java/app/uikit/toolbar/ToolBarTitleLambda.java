/*
 * Captures the title, enabled state, elevation and content lambda of a ToolBarKt.secondaryTopBar
 * call and replays that call when invoked with a composer. No changed bitmask is kept: invoke
 * drops the passed value and always sends the constant 7 through updateChangedFlags, and the call
 * takes no modifier.
 */
package app.uikit.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.dratevik.uikit.toolbar.ToolBarKt;

public final class ToolBarTitleLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final float elevation;
    public final Function3 content;

    public ToolBarTitleLambda(String title, boolean enabled, float elevation, Function3 content, int changedFlags) {
        this.title = title;
        this.enabled = enabled;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        ToolBarKt.secondaryTopBar(this.title, this.enabled, this.elevation, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
