/*
 * Captures every argument of a Counter call and replays them when Compose invokes this Function2
 * with a Composer. Count, limit, the enabled flag, the modifier and the four callbacks are passed
 * in the order they were captured.
 */
package ru.dratevik.uikit.control;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CounterWrapper implements Function2 {
    public final int count;
    public final int limit;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onIncrement;
    public final Function1 onValueChange;
    public final Function0 onDecrement;
    public final Function0 onReset;

    public CounterWrapper(int count, int limit, boolean enabled, Modifier modifier, Function0 onIncrement,
            Function1 onValueChange, Function0 onDecrement, Function0 onReset, int i) {
        this.count = count;
        this.limit = limit;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onIncrement = onIncrement;
        this.onValueChange = onValueChange;
        this.onDecrement = onDecrement;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from the fixed constant 3073 through updateChangedFlags, not from
        // the integer Compose supplies. That integer is only cast to Integer, so any other type
        // throws ClassCastException.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        CounterKt.Counter(this.count, limit, this.enabled, modifier, onIncrement, onValueChange, onDecrement, onReset, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
