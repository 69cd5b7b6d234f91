/*
 * Supplies the composable content of the personal promos fragment as a two-argument function, with
 * the step chosen by caseId. Case 0 remembers a new instance of this class with case 1 and passes
 * it to AppTheme. Any other case renders PersonalPromosScreen with the fragment's view model. Each
 * case skips to the end of its group when the composer reports that nothing needs to run.
 */
package ru.dratevik.app.other.personalpromos;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.other.personalpromos.ui.PersonalPromosScreenKt;
import ru.dratevik.uikit.theme.ThemeKt;

public final class PersonalPromosScreenLambda implements Function2 {
    /**
     * Selects the step: 0 is the themed wrapper, and any other value renders the screen itself.
     */
    public final int caseId;
    public final PersonalPromosFragment fragment;

    public PersonalPromosScreenLambda(PersonalPromosFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (caseId) {
            case 0:
                {
                    // The two low bits equal 2 only when the caller reports nothing changed. For
                    // example, changed = 2 gives false and lets the composer skip, while 0 or 3
                    // gives true.
                    boolean parametersChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        // Wraps the screen content in the app theme.
                        ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-1769303273, true, new PersonalPromosScreenLambda(fragment, 1), composerImpl, 54), composerImpl, 6);
                    } else {
                        // Skipping keeps the composition built on an earlier pass instead of
                        // running the body again.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean parametersChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        // The view model is read from the fragment each time the body runs, not
                        // captured when the lambda is built.
                        PersonalPromosScreenKt.PersonalPromosScreen(fragment.getViewModel(), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
