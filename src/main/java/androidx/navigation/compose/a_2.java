/*
 * Restart lambda that re-runs DialogHostKt.a for the captured DialogNavigator with the Composer it
 * receives. The constructor's int argument is not stored.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    public final DialogNavigator a;

    public a_2(DialogNavigator dialogNavigator, int i) {
        this.a = dialogNavigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only type- and null-checked; the flags passed on are fixed at
        // updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DialogHostKt.a(this.a, composer, changed);
        return Unit.INSTANCE;
    }
}
