/*
 * Function2 with two modes, fixed by whichever constructor is used. Mode 0 takes two Float values,
 * keeps the first, and launches a coroutine in the captured CoroutineScope that receives that
 * float, the SeekableTransitionState and the NavBackStackEntry. Mode 1 re-runs
 * NavBackStackEntryProviderKt.a with the entry, a SaveableStateHolder and composable content.
 * Fields c and d hold different types per mode and are cast back in invoke.
 */
package androidx.navigation.compose;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class j implements Function2 {
    public final int a;
    public final NavBackStackEntry b;
    public final Object c;
    public final Object d;

    /**
     * Mode 1; the int argument is not stored.
     */
    public j(NavBackStackEntry navBackStackEntry, SaveableStateHolder saveableStateHolder, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.a = 1;
        this.b = navBackStackEntry;
        this.c = saveableStateHolder;
        this.d = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.a) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                // launch returns at once, so invoke does not wait for the coroutine; the second
                // Float is only checked and never used.
                BuildersKt.launch((CoroutineScope) this.c, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavHostKt$NavHost$29$1$1$1(floatValue, (SeekableTransitionState) this.d, this.b, null));
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags are fixed at 385 regardless of the Integer argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                NavBackStackEntryProviderKt.a(this.b, (SaveableStateHolder) this.c, (ComposableLambdaImpl) this.d, composer, changed);
                return Unit.INSTANCE;
        }
    }

    public j(CoroutineScope coroutineScope, SeekableTransitionState seekableTransitionState, NavBackStackEntry navBackStackEntry) {
        this.a = 0;
        this.c = coroutineScope;
        this.d = seekableTransitionState;
        this.b = navBackStackEntry;
    }
}
