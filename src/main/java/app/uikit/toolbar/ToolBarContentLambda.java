/*
 * Captures a topBar call (title, enabled state, elevation, modifier and a content lambda) so
 * Compose can run it again as a Function2 of composer and changed flags. invoke ignores its int
 * argument, passes changedFlags with bit 1 set through updateChangedFlags, and hands on
 * defaultFlags unchanged.
 */
package app.uikit.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.dratevik.uikit.toolbar.ToolBarKt;

public final class ToolBarContentLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final float elevation;
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final Function3 content;

    public ToolBarContentLambda(String title, boolean enabled, float elevation, Modifier modifier, Function3 content, int changedFlags, int defaultFlags) {
        this.title = title;
        this.enabled = enabled;
        this.elevation = elevation;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // For example, a changedFlags of 2 becomes 3 here, and 3 stays 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ToolBarKt.topBar(this.title, this.enabled, this.elevation, this.modifier, this.content, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
