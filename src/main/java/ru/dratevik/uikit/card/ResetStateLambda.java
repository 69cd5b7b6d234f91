/*
 * Callback that resets a boolean MutableState. Every variant, 0 through 4 and the default, ends by
 * setting checkedState to false, so the variant only tells instances apart and never changes the
 * result.
 */
package ru.dratevik.uikit.card;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateLambda implements Function0 {
    public final int variant;
    /**
     * The state written on each invoke; repeat calls leave it false.
     */
    public final MutableState checkedState;

    public ResetStateLambda(MutableState mutableState, int variant) {
        this.variant = variant;
        this.checkedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Boolean bool = Boolean.FALSE;
        MutableState state = this.checkedState;
        // A variant such as 7 falls to the default branch with the same effect.
        switch (this.variant) {
            case 0:
                state.setValue(bool);
                return unit;
            case 1:
                state.setValue(bool);
                return unit;
            case 2:
                state.setValue(bool);
                return unit;
            case 3:
                ((Boolean) state.getValue()).booleanValue();
                state.setValue(bool);
                return unit;
            case 4:
                state.setValue(bool);
                return unit;
            default:
                state.setValue(bool);
                return unit;
        }
    }
}
