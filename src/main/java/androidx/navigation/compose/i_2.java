/*
 * Restart lambda that re-runs NavHostKt.b with a captured NavHostController, NavGraph, Modifier,
 * Alignment and four Function1 values. Every branch of invoke makes the same call, so the mode a
 * set by the constructor does not change what runs.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class i_2 implements Function2 {
    public final int a;
    public final NavHostController b;
    public final NavGraph c;
    public final Modifier d;
    public final Alignment e;
    public final Function1 f;
    public final Function1 g;
    public final Function1 h;
    public final Function1 i;
    /**
     * Holds the caller's changed flags; each branch ORs in 1 before calling updateChangedFlags.
     */
    public final int j;

    /**
     * The two trailing ints are easy to swap: i becomes the flags j, and i2 becomes the mode a.
     */
    public i_2(NavHostController navHostController, NavGraph navGraph, Modifier modifier, Alignment alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, int i2) {
        this.a = i2;
        this.b = navHostController;
        this.c = navGraph;
        this.d = modifier;
        this.e = alignment;
        this.f = function1;
        this.g = function12;
        this.h = function13;
        this.i = function14;
        this.j = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        // Modes 0, 1 and any other value take identical paths; the Integer argument is only
        // checked and never forwarded.
        switch (this.a) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For example, flags of 6 become 7 before being passed on.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.j | 1);
                NavHostKt.b(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, composer, changed);
                break;
            case 1:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.j | 1);
                NavHostKt.b(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, composer, changed2);
                break;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.j | 1);
                NavHostKt.b(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, composer, changed3);
                break;
        }
        // Each branch breaks out to this single return of Unit.
        return Unit.INSTANCE;
    }
}
