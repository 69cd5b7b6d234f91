/*
 * Draws one of three search fields with the same text and callback: the features search bar for
 * kind 0, the pharmacy list search for kind 1, and the pharmacy map search for any other kind.
 */
package app.welvolio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.developer.ui.screen.features.FeaturesScreenKt;
import ru.dratevik.app.other.mypharmacy.ui.list.ListMyPharmaciesKt;
import ru.dratevik.app.other.mypharmacy.ui.map.MapMyPharmaciesKt;

public final class PharmacyScreenContent implements Function2 {
    public final int kind;
    /**
     * The same text and onAction go to the field of every kind.
     */
    public final String text;
    public final Function1 onAction;

    /**
     * kind is read from the last argument.
     */
    public PharmacyScreenContent(String str, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts p1 to Composer and passes a mask from updateChangedFlags(1), so the
        // Integer in p2 never reaches the field.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                FeaturesScreenKt.FeaturesSearchBar(this.text, this.onAction, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                ListMyPharmaciesKt.PharmaciesListSearch(this.text, this.onAction, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                MapMyPharmaciesKt.PharmaciesMapSearch(this.text, this.onAction, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
