/*
 * Lets Compose recompose RalteMexContent through a Function2 that receives a Composer and an int
 * and returns Unit. The products, click callback, modifier, enabled flag and both flag words are
 * fixed when the object is built.
 */
package app.raltemex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex;
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMexContentKt;

/**
 * Restart callback that calls RalteMexContent again with the same captured arguments when
 * Compose recomposes this scope.
 */
public final /* synthetic */ class RalteMexContentLambda implements Function2 {
    public final /* synthetic */ RalteMex products;
    public final /* synthetic */ Function1 onClick;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ boolean enabled;
    /**
     * Changed-flag word for RalteMexContent; the call ORs 1 into it before each restart.
     */
    public final /* synthetic */ int changed;
    /**
     * Second int passed through unchanged as the final argument of RalteMexContent.
     */
    public final /* synthetic */ int changed1;

    public /* synthetic */ RalteMexContentLambda(RalteMex ralteMex, Function1 function1, Modifier modifier, boolean z, int i, int i2) {
        this.products = ralteMex;
        this.onClick = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 forces the restart; for example, a stored changed of 6 is passed as 7
        // before updateChangedFlags adjusts it.
        RalteMexContentKt.RalteMexContent(this.products, this.onClick, this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
