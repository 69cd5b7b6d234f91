/*
 * Restarts either the pharmacy list screen or the search screen with the same captured state,
 * modifier and action callback. Kind 0 calls ListMyPharmaciesScreen and any other kind calls
 * SearchScreen, both with flags built from 49.
 */
package ru.dratevik.app.other.mypharmacy.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesState;
import ru.dratevik.app.other.mypharmacy.ui.seach.SearchMyPharmaciesKt;

public final class ListOrSearchLambda implements Function2 {

    public final int kind;
    public final MyPharmaciesState state;
    public final Modifier modifier;
    public final Function1 onAction;

    /**
     * The changed argument is accepted but not kept; invoke always derives its flags from the
     * constant 49.
     */
    public ListOrSearchLambda(MyPharmaciesState myPharmaciesState, Modifier modifier, Function1 function1, int changed, int kind) {
        this.kind = kind;
        this.state = myPharmaciesState;
        this.modifier = modifier;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming flags are unboxed only to fail on null; they do not affect either call.
        switch (kind) {
            case 0:
                ListMyPharmaciesKt.ListMyPharmaciesScreen(this.state, this.modifier, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                SearchMyPharmaciesKt.SearchScreen(this.state, this.modifier, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }
}
