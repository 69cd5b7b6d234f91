/*
 * Each invoke makes exactly one call, passing the stored enabled flag and action along with the
 * composer it receives.
 */
package ru.dratevik.app.developer.ui.screen.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that redraws EventMessageToggleButton with the enabled value and action captured
 * when it was built.
 */
public final class DeveloperMainScreenLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onAction;
    /**
     * Changed flags from the original call; they are reused on every restart instead of the int
     * that Compose passes in.
     */
    public final int changed;

    public DeveloperMainScreenLambda(boolean enabled, Function0 onAction, int changed) {
        this.enabled = enabled;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // OR-ing with 1 sets the lowest bit before updateChangedFlags; for example, a stored value
        // of 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DeveloperMainScreenKt.EventMessageToggleButton(this.enabled, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
