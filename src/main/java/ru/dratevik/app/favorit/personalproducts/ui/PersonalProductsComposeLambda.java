/*
 * A two-argument composable function object that gets a Composer and a change mask. Its kind
 * selects what it draws: kind 0 shows the sorting sheet from a view model's state. Kinds 1 and 2
 * draw the empty-result or result content with a handler. Any other kind draws the sorting sheet
 * from a given list and handler. Only kind 0 reads the incoming mask; the other kinds pass their
 * own fixed mask.
 */
package ru.dratevik.app.favorit.personalproducts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import ru.dratevik.app.favorit.personalproducts.PersonalProductsViewModel;

public final class PersonalProductsComposeLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                PersonalProductsViewModel personalProductsViewModel = (PersonalProductsViewModel) this.first;
                State state = (State) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composerImpl = (Composer) composer;
                // With changed = 2, the low two bits equal 2, so the first argument is false and
                // the composer may skip to the group end. With changed = 0, 1 or 3, the body runs.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reading the State during composition ties this group to that state, so a new
                    // sorting list triggers recomposition.
                    ImmutableList sorting = ((PersonalProductsState) state.getValue()).getSorting();
                    boolean viewModelChanged = composerImpl.changedInstance(personalProductsViewModel);
                    Object w = composerImpl.rememberedValue();
                    // The handler is stored in the composer and rebuilt only when the view model
                    // changed or the stored value equals Composer.Companion.getEmpty(). Otherwise
                    // SortingSheet gets the same handler instance as before.
                    if (viewModelChanged || w == Composer.Companion.getEmpty()) {
                        w = new PersonalProductsEventHandler(personalProductsViewModel, 2);
                        composerImpl.updateRememberedValue(w);
                    }
                    // 0 is passed as the mask, so SortingSheet gets no stability hints from here.
                    PersonalProductsScreenKt.SortingSheet(sorting, (Function1) w, composerImpl, 0);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                // The caller's mask in obj2 is ignored here; a mask derived from the constant 1 is
                // passed instead.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PersonalProductsState.EmptyResult emptyResult = (PersonalProductsState.EmptyResult) this.first;
                PersonalProductsScreenKt.EmptyResultContent(emptyResult, (Function1) this.second, composer2, changedFlags);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // first must be a Result for this kind, or the cast throws ClassCastException.
                PersonalProductsState.Result result = (PersonalProductsState.Result) this.first;
                PersonalProductsScreenKt.ResultContent(result, (Function1) this.second, composer3, changedFlags2);
                break;
            default:
                Composer composer4 = (Composer) obj;
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                // first must be an ImmutableList for the default kind.
                ImmutableList sortingList = (ImmutableList) this.first;
                PersonalProductsScreenKt.SortingSheet(sortingList, (Function1) this.second, composer4, changedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * i2 sets the kind: 1 or 2 select those branches, and any other value selects the default
     * SortingSheet branch. component1 must match the type that branch casts to.
     */
    public PersonalProductsComposeLambda(Object component1, Function1 component2, int i, int i2) {
        this.kind = i2;
        this.first = component1;
        this.second = component2;
    }

    /**
     * Fixes kind 0; the state must hold a PersonalProductsState, because invoke casts its value to
     * that type.
     */
    public PersonalProductsComposeLambda(PersonalProductsViewModel viewModel, MutableState state) {
        this.kind = 0;
        this.first = viewModel;
        this.second = state;
    }
}
