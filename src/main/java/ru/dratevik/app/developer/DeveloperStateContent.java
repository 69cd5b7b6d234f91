package ru.dratevik.app.developer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shows the activity's AnimatedFab; visibility is read from fabVisibleState on each pass of the
 * body.
 */
public final class DeveloperStateContent implements Function2 {
    public final DeveloperActivity activity;
    public final State fabVisibleState;

    public DeveloperStateContent(DeveloperActivity developerActivity, MutableState mutableState) {
        this.activity = developerActivity;
        this.fabVisibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        int changed = (Integer) obj2;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            boolean fabVisible = (Boolean) fabVisibleState.getValue();
            DeveloperActivity activity = this.activity;
            boolean activityChanged = composer.h(activity);
            Object onClick = composer.L();
            // The click action is rebuilt only when the activity changes or the slot is empty.
            if (activityChanged || onClick == Composer.Companion.b) {
                onClick = new DeveloperAction(0, activity);
                composer.j0(onClick);
            }
            activity.AnimatedFab(fabVisible, (Function0) onClick, composer, 0);
        } else {
            composer.R();
        }
        return Unit.a;
    }
}
