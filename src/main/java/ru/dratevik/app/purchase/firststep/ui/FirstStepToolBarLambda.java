/*
 * Draws either the top bar or the bottom bar of the first cart step from a shared
 * FirstStepCartState held in stateHolder, and mode chooses which. Each branch reads the state anew
 * on every execution, so the bar reflects the latest value. Each branch also remembers a
 * FirstStepCartActionHandler around the view model, so bar actions reach the same
 * FirstStepCartViewModel across recompositions. The two handlers are created with different
 * integer arguments, 4 for the top bar and 3 for the bottom bar.
 */
package ru.dratevik.app.purchase.firststep.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.purchase.firststep.FirstStepCartActionHandler;
import ru.dratevik.app.purchase.firststep.FirstStepCartViewModel;

public final class FirstStepToolBarLambda implements Function2 {
    /**
     * 0 selects the top bar; any other value selects the bottom bar.
     */
    public final int mode;
    /**
     * Declared as read-only State although the constructor requires a MutableState; only getValue
     * is used.
     */
    public final State stateHolder;
    public final FirstStepCartViewModel viewModel;

    public FirstStepToolBarLambda(FirstStepCartViewModel firstStepCartViewModel, MutableState mutableState, int mode) {
        this.mode = mode;
        this.viewModel = firstStepCartViewModel;
        this.stateHolder = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.mode;
        State state = this.stateHolder;
        FirstStepCartViewModel firstStepCartViewModel = this.viewModel;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // A changed mask whose low two bits equal 2 lets shouldExecute skip this body and
                // keep the previously drawn top bar.
                boolean shouldRun = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    FirstStepToolBarState toolBarState = ((FirstStepCartState) state.getValue()).getToolBarState();
                    boolean changed = composerImpl.changedInstance(firstStepCartViewModel);
                    Object remembered = composerImpl.rememberedValue();
                    // A new FirstStepCartActionHandler is remembered only when changedInstance
                    // reports a different view model or the remembered value is
                    // Composer.Companion.getEmpty(). Otherwise the same handler is reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new FirstStepCartActionHandler(firstStepCartViewModel, 4);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    FirstStepToolBarKt.FirstStepTopBar(toolBarState, (Function1) remembered, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                boolean shouldRun2 = (intValue & 3) != 2;
                int changedBit2 = intValue & 1;
                Composer composerImpl2 = (Composer) composer;
                if (composerImpl2.shouldExecute(shouldRun2, changedBit2)) {
                    FirstStepCartBottomBarState bottomBarState = ((FirstStepCartState) state.getValue()).getBottomBarState();
                    // Same caching rule as the top bar branch, kept in its own remembered slot, so
                    // each branch holds its own handler instance.
                    boolean changed2 = composerImpl2.changedInstance(firstStepCartViewModel);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new FirstStepCartActionHandler(firstStepCartViewModel, 3);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    FirstStepCartBottomBarKt.FirstStepCartBottomBar(bottomBarState, (Function1) remembered2, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
