/*
 * Adapts the toolbar composable to a Kotlin Function2 of a Composer and an Integer: invoke()
 * passes the stored expanded, loading and back-callback values, with the given composer, to
 * FirstStepToolBarKt.ToolBarClearAndRegion and returns Unit.
 */
package ru.dratevik.app.purchase.firststep.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FirstStepToolBarContent implements Function2 {
    public final boolean isExpanded;
    public final boolean isLoading;
    public final Function0 onBack;

    public FirstStepToolBarContent(boolean isExpanded, boolean isLoading, Function0 onBack, int i) {
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.onBack = onBack;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed come from a fixed constant rather than from the second argument, which
        // is only cast and null-checked, so null or a non-Integer still throws.
        FirstStepToolBarKt.ToolBarClearAndRegion(this.isExpanded, this.isLoading, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
