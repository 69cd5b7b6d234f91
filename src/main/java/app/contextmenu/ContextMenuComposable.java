/*
 * Captures the arguments of a context-menu popup call so that Compose can run it again. When
 * invoked, it passes the stored items, expanded flag, anchor coordinates, modifier, item-click
 * callback and dismiss callback to ContextMenuPopup, together with the composer it is given.
 */
package app.contextmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import ru.dratevik.uikit.contextmenu.ContextMenuKt;

public final class ContextMenuComposable implements Function2 {

    public final ImmutableList items;
    public final boolean expanded;
    public final LayoutCoordinates anchor;
    public final Modifier modifier;
    public final Function1 onItemClick;
    public final Function0 onDismiss;

    public ContextMenuComposable(ImmutableList items, boolean expanded, LayoutCoordinates anchor,
                                 Modifier modifier,
                                 Function1 onItemClick, Function0 onDismiss, int changed) {
        this.items = items;
        this.expanded = expanded;
        this.anchor = anchor;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The first argument is cast to Composer, so any other type throws ClassCastException, and
        // the second argument is never read. The changed flags are the constant 3073 passed
        // through updateChangedFlags.
        ContextMenuKt.ContextMenuPopup(this.items, this.expanded, this.anchor, this.modifier,
                this.onItemClick, this.onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(3073));
        // Kotlin function types need an object result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
