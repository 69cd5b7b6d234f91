/*
 * Restarts the padded content of either the pharmacy list or the search screen with captured
 * state, padding and action callback. The two constructors take the same types in a different
 * order, and that order alone fixes kind: state first gives kind 0 and ListMyPharmaciesKt.Content,
 * padding first gives kind 1 and SearchMyPharmaciesKt.Content.
 */
package ru.dratevik.app.other.mypharmacy.ui.list;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesState;
import ru.dratevik.app.other.mypharmacy.ui.seach.SearchMyPharmaciesKt;

public final class PaddedContentLambda implements Function2 {

    public final int kind;
    public final PaddingValues contentPadding;
    public final MyPharmaciesState state;
    public final Function1 onAction;
    public final int changed;

    public PaddedContentLambda(MyPharmaciesState myPharmaciesState, PaddingValues paddingValues, Function1 function1, int changed) {
        this.kind = 0;
        this.state = myPharmaciesState;
        this.contentPadding = paddingValues;
        this.onAction = function1;
        this.changed = changed;
    }

    public PaddedContentLambda(PaddingValues paddingValues, MyPharmaciesState myPharmaciesState, Function1 function1, int changed) {
        this.kind = 1;
        this.contentPadding = paddingValues;
        this.state = myPharmaciesState;
        this.onAction = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming flags are unboxed and dropped; each call instead reuses the changed value
        // captured at construction, with its lowest bit set.
        switch (kind) {
            case 0:
                // Both Content functions take the flags first and the state last, the reverse of
                // the constructors' order.
                ListMyPharmaciesKt.Content(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.contentPadding, composer, this.onAction, this.state);
                break;
            default:
                SearchMyPharmaciesKt.Content(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.contentPadding, composer, this.onAction, this.state);
                break;
        }
        return Unit.INSTANCE;
    }
}
