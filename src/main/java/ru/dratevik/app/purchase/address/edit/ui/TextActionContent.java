/*
 * Composable lambda that renders a text with a click action. Variant 0 uses ClickableActionText
 * from the edit address screen; any other variant uses ContextMenuItem. Both get the same text and
 * action.
 */
package ru.dratevik.app.purchase.address.edit.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dratevik.uikit.contextmenu.ContextMenuKt;

public final class TextActionContent implements Function2 {
    public final int variant;
    /**
     * Text and action are fixed at construction, so every recomposition of this lambda passes the
     * same pair.
     */
    public final String text;
    public final Function0 action;

    public TextActionContent(String str, Function0 function0, int changed, int variant) {
        this.variant = variant;
        this.text = str;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The callee receives RecomposeScopeImplKt.updateChangedFlags(1) rather than the caller's flags.
                EditAddressScreenKt.ClickableActionText(this.text, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Receives the same updateChangedFlags(1) value that variant 0 sends to
                // ClickableActionText, not the caller's flags.
                ContextMenuKt.ContextMenuItem(this.text, this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
