/*
 * Re-runs one of two composables with captured arguments. Kind 0 draws the filter screen's search
 * top bar, and kind 1 draws a toast placed using layout coordinates. The constructor used fixes
 * the kind, and both constructors ignore their final int.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.filters.screen.second.ui.ProductsFilterSecondScreenKt;
import ru.dratevik.uikit.toast.ToastKt;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * For kind 0, first holds the search string and second holds the Function1. For kind 1, first
     * holds the LayoutCoordinates and second holds the Modifier. Each branch casts them back
     * accordingly.
     */
    public final Object first;
    public final Object second;
    public final Function0 third;
    public final boolean flag;
    public final String text;

    public ScreenContentLambda(String str, boolean z, String str2, Function0 function0, Function1 function1, int i) {
        this.kind = 0;
        this.text = str;
        this.flag = z;
        this.first = str2;
        this.third = function0;
        this.second = function1;
    }

    public ScreenContentLambda(String str, boolean z, LayoutCoordinates layoutCoordinates, Modifier modifier, Function0 function0, int i) {
        this.kind = 1;
        this.text = str;
        this.flag = z;
        this.first = layoutCoordinates;
        this.second = modifier;
        this.third = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The top bar receives updateChangedFlags(1), while the toast branch passes
                // updateChangedFlags(27649). Both are constants, not derived from any stored
                // value.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductsFilterSecondScreenKt.TopBarWithSearch(this.text, this.flag, str, this.third, function1, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(27649);
                ToastKt.Toast(this.text, this.flag, layoutCoordinates, modifier, this.third, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
