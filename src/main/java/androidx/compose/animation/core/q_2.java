/*
 * Stores five arguments and a changed mask for a composable call and, when invoked with a Composer
 * and a boxed int, calls the composable chosen by kind with them. Kind 0 calls TransitionKt.a,
 * kind 1 calls a ComposableLambdaImpl's l, kinds 2 and 3 call two context menu functions, kind 4
 * calls the watched products Content, and any other value calls a Slider. Every kind except 1
 * passes the fields in the order first, fourth, second, third, fifth. Kind 1 uses first as the
 * receiver and passes second through fifth in order.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.selection.t;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

import ru.dratevik.app.catalog.watched.ui.WatchedProductsScreenKt;
import ru.dratevik.app.catalog.watched.ui.WatchedScreenState;
import ru.dratevik.uikit.control.SliderKt;

/**
 * Restart lambdas of composables with five arguments merged into one class; {@code kind} selects the composable.
 */
public final class q_2 implements Function2 {
    /**
     * Flag bits for updateChangedFlags; kind 1 ORs bit 0 onto the result, and every other kind ORs
     * it onto changed before the call.
     */
    public final int changed;
    public final Object first;
    public final Object fifth;
    public final Object fourth;
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * Parameter order follows the callee's argument order, not the field names: the second
     * parameter is stored in fourth, and the third and fourth in second and third.
     */
    public q_2(Object first, Object fourth, Object second, Object third, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixes kind to 1 and stores the second to fifth arguments in order, matching the argument
     * order of the l call.
     */
    public q_2(ComposableLambdaImpl composableLambdaImpl, Object second, Object third, Object fourth, Object fifth, int changed) {
        this.kind = 1;
        this.first = composableLambdaImpl;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedValue) {
        switch (this.kind) {
            case 0:
                {
                    ((Integer) changedValue).intValue();
                    // changedValue is unboxed only to fail on null; the low bit of changed is set
                    // before updateChangedFlags is applied.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    TransitionKt.a((Transition) this.first, (Transition.TransitionAnimationState) this.fourth, this.second, this.third, (FiniteAnimationSpec) this.fifth, (Composer) composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Integer) changedValue).intValue();
                    // Here 1 is OR-ed onto the result of updateChangedFlags instead of onto
                    // changed.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                    ((ComposableLambdaImpl) this.first).l(this.second, this.third, this.fourth, this.fifth, (Composer) composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ((Integer) changedValue).getClass();
                    // first, fourth, second, third and fifth must hold a String,
                    // ContextMenuColors, Modifier, Function3 and Function0, or the casts throw
                    // ClassCastException.
                    ContextMenuUi_androidKt.c((String) this.first, (ContextMenuColors) this.fourth, (Modifier) this.second, (Function3) this.third, (Function0) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ((Integer) changedValue).getClass();
                    ContextMenuUi_androidKt.d((PopupPositionProvider) this.first, (Function0) this.fourth, (Modifier) this.second, (ContextMenuColors) this.third, (t) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ((Integer) changedValue).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // For example, a changed of 0x10 becomes 0x11 before updateChangedFlags runs.
                    WatchedProductsScreenKt.Content((WatchedScreenState) this.first, (PaddingValues) this.fourth, (Function1) this.second, (Function0) this.third, (Function0) this.fifth, (Composer) composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) changedValue).getClass();
                    // The two ranges sit in first and fourth and become the Slider's first two
                    // arguments, followed by the Modifier, the Function1 and the Function0.
                    SliderKt.Slider((ClosedFloatingPointRange) this.first, (ClosedFloatingPointRange) this.fourth, (Modifier) this.second, (Function1) this.third, (Function0) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
