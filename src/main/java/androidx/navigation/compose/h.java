/*
 * Restart lambda that recomposes one of two composables with arguments captured at construction;
 * mode a, fixed by each constructor, selects which. Mode 0 calls NavHostKt.a with a
 * NavHostController, Modifier, Alignment and five Function1 values. Mode 1 calls MapContainer with
 * an ImmutableList, callbacks, a MoveMap and a map logo Alignment. Fields e, f, g, h, i and j are
 * shared slots whose real type depends on the mode, so invoke casts them back per branch.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import ru.dratevik.app.purchase.pickup.common.screen.MoveMap;
import ru.dratevik.app.purchase.pickup.common.screen.map.MapContainerKt;

public final class h implements Function2 {
    public final int a;
    public final Object e;
    public final Modifier c;
    public final Object f;
    public final Function1 b;
    public final Function g;
    public final Function h;
    public final Object i;
    public final Object j;
    /**
     * Holds the caller's changed flags; invoke ORs in 1 before calling updateChangedFlags.
     */
    public final int d;

    /**
     * Mode 1. The Function1 lands in b and the Modifier in c, while the other values fill e to j
     * in argument order; the last int becomes the flags d.
     */
    public h(ImmutableList immutableList, Function1 function1, Function0 function0, Function2 function2, Function0 function02, MoveMap moveMap, com.yandex.mapkit.logo.Alignment alignment, Modifier modifier, int i) {
        this.a = 1;
        this.e = immutableList;
        this.b = function1;
        this.f = function0;
        this.g = function2;
        this.h = function02;
        this.i = moveMap;
        this.j = alignment;
        this.c = modifier;
        this.d = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                NavHostController navHostController = (NavHostController) this.e;
                Alignment alignment = (Alignment) this.f;
                Function1 function1 = (Function1) this.g;
                Function1 function12 = (Function1) this.h;
                Function1 function13 = (Function1) this.i;
                Function1 function14 = (Function1) this.j;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only checked; the forwarded flags come from d, not from
                // it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.d | 1);
                // b holds the first Function1 from the mode-0 constructor and is passed fourth,
                // after the Alignment, matching that constructor's argument order.
                NavHostKt.a(navHostController, this.c, alignment, this.b, function1, function12, function13, function14, composer, changed);
                return Unit.INSTANCE;
            default:
                ImmutableList immutableList = (ImmutableList) this.e;
                Function0 function0 = (Function0) this.f;
                Function2 function2 = (Function2) this.g;
                Function0 function02 = (Function0) this.h;
                MoveMap moveMap = (MoveMap) this.i;
                com.yandex.mapkit.logo.Alignment alignment2 = (com.yandex.mapkit.logo.Alignment) this.j;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.d | 1);
                MapContainerKt.MapContainer(immutableList, this.b, function0, function2, function02, moveMap, alignment2, this.c, composer2, changed2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 0. The NavHostController goes to e, the Alignment to f, the first Function1 to b, and
     * the remaining four Function1 values to g, h, i and j, keeping the order invoke passes them
     * on.
     */
    public h(NavHostController navHostController, Modifier modifier, Alignment alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i) {
        this.a = 0;
        this.e = navHostController;
        this.c = modifier;
        this.f = alignment;
        this.b = function1;
        this.g = function12;
        this.h = function13;
        this.i = function14;
        this.j = function15;
        this.d = i;
    }
}
