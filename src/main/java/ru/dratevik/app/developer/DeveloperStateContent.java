/*
 * Composable lambda that reads the FAB visibility state and passes it, with a remembered click
 * callback, to the activity's AnimatedFab. The callback is a type-0 DeveloperAction, so a click
 * runs the view model's saveAndOpenApp.
 */
package ru.dratevik.app.developer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeveloperStateContent implements Function2 {
    public final DeveloperActivity activity;
    /**
     * Read on each run, so a change in this state recomposes this lambda.
     */
    public final State fabVisibleState;

    public DeveloperStateContent(DeveloperActivity developerActivity, MutableState mutableState) {
        this.activity = developerActivity;
        this.fabVisibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean fabVisible = (Boolean) fabVisibleState.getValue();
            DeveloperActivity activity = this.activity;
            boolean activityChanged = composer.changedInstance(activity);
            Object onClick = composer.rememberedValue();
            // The callback is reused across recompositions unless the activity instance changes or
            // the slot is still empty, so AnimatedFab is handed the same instance on stable
            // passes.
            if (activityChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new DeveloperAction(0, activity);
                composer.updateRememberedValue(onClick);
            }
            activity.AnimatedFab(fabVisible, (Function0) onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
