/*
 * Submit action that reads the current text of seven MutableState holders, passes them in order to
 * a seven-argument submit callback, and then calls onDone.
 */
package ru.dratevik.app.developer.ui.screen.main;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function7;

public final class DeveloperMainSubmitAction implements Function0 {
    public final Function7 submit;
    public final Function0 onDone;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;
    public final MutableState stateFour;
    public final MutableState stateFive;
    public final MutableState stateSix;
    public final MutableState stateSeven;

    /**
     * stateOne through stateSeven map position for position onto the submit arguments, so swapping
     * two constructor arguments swaps the values submit receives.
     */
    public DeveloperMainSubmitAction(Function7 submit, Function0 onDone, MutableState stateOne, MutableState stateTwo, MutableState stateThree, MutableState stateFour, MutableState stateFive, MutableState stateSix, MutableState stateSeven) {
        this.submit = submit;
        this.onDone = onDone;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
        this.stateFive = stateFive;
        this.stateSix = stateSix;
        this.stateSeven = stateSeven;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each state must hold a String or null; any other value makes the cast throw
        // ClassCastException before submit is reached.
        String valueOne = (String) this.stateOne.getValue();
        String valueTwo = (String) this.stateTwo.getValue();
        String valueThree = (String) this.stateThree.getValue();
        String valueFour = (String) this.stateFour.getValue();
        String valueFive = (String) this.stateFive.getValue();
        String valueSix = (String) this.stateSix.getValue();
        String valueSeven = (String) this.stateSeven.getValue();
        this.submit.invoke(valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix, valueSeven);
        // onDone runs only after submit returns normally; if submit throws, onDone is skipped.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
