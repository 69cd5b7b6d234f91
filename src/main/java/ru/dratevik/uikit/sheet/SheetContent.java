/*
 * Defers a BottomSheetLayout call until Compose invokes it with a Composer. It forwards the
 * captured modifier, drag state, peek height, state-change and dismiss callbacks, and the sheet
 * content.
 */
package ru.dratevik.uikit.sheet;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContent implements Function2 {
    public final Modifier modifier;
    public final AnchoredDraggableState dragState;
    public final float peekHeight;
    public final Function1 onStateChange;
    public final Function0 onDismiss;
    public final ComposableLambda content;
    public final int flags;

    public SheetContent(Modifier modifier, AnchoredDraggableState dragState, float peekHeight,
            Function1 onStateChange, Function0 onDismiss, ComposableLambda content,
            int i, int flags) {
        this.modifier = modifier;
        this.dragState = dragState;
        this.peekHeight = peekHeight;
        this.onStateChange = onStateChange;
        this.onDismiss = onDismiss;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from the constant 196609 through updateChangedFlags. The captured
        // flags go into the separate last argument, and the Integer from Compose is only
        // cast-checked.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
        // content is stored as a ComposableLambda but passed as a Function3, so it must be
        // callable with three arguments.
        BottomSheetLayoutKt.BottomSheetLayout(this.modifier, dragState, peekHeight, onStateChange, onDismiss, (kotlin.jvm.functions.Function3) content, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
