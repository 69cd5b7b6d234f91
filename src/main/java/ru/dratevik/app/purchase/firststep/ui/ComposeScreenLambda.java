/*
 * Forwards a composable call to one of five screen composables, picked by mode, and passes the
 * stored state, modifier and action callback on unchanged. State is held as Object and cast to the
 * type the chosen composable expects. A mode paired with the wrong state type therefore throws
 * ClassCastException when invoked.
 */
package ru.dratevik.app.purchase.firststep.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.uikit.detail.DetailState;

public final class ComposeScreenLambda implements Function2 {
    public final int mode;
    /**
     * Typed only as Object; its real type must match the composable selected by mode.
     */
    public final Object state;

    public ComposeScreenLambda(int i, int mode, Modifier modifier, Object state, Function1 onAction) {
        this.mode = mode;
        this.state = state;
        this.modifier = modifier;
        this.onAction = onAction;
    }

    public final Modifier modifier;
    public final Function1 onAction;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.mode;
        Object data = this.state;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value passed in is unboxed and ignored; every branch passes
        // updateChangedFlags(1) instead, so the callee gets the same flags on each invocation.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        Function1 function = this.onAction;
        // Modes 0 to 3 map to AllChecked, FirstStepDetail, ReceiveSelection and
        // ReceiveSelectionItem; every other value, including negatives, reaches
        // SelectedProductFirstStep.
        switch (i) {
            case 0:
                AllCheckedKt.AllChecked((AllCheckedState) data, modifier, function, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                FirstStepDetailKt.FirstStepDetail((DetailState) data, modifier, function, composer, changedFlags);
                return Unit.INSTANCE;
            case 2:
                ReceiveSelectionKt.ReceiveSelection((ReceiveSelectionState) data, modifier, function, composer, changedFlags);
                return Unit.INSTANCE;
            case 3:
                ReceiveSelectionKt.ReceiveSelectionItem((ReceiveSelectionState.Data.Receive) data, modifier, function, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                SelectedProductFirstStepKt.SelectedProductFirstStep((SelectedProductFirstStepState.Data) data, modifier, function, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
