/*
 * Adapts a call to WatchedProductsScreenKt.ResultContent into a Compose function of composer and
 * changed flags. It captures the product list and the action callback, so the content can be
 * recomposed later with the same arguments.
 */
package ru.dratevik.app.catalog.watched.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class WatchedProductsComposable implements Function2 {
    public final ImmutableList products;
    public final Function1 onAction;

    public WatchedProductsComposable(ImmutableList immutableList, Function1 function1, int changed) {
        this.products = immutableList;
        this.onAction = function1;
    }

    // Recomposes the result content with the captured arguments.
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The incoming changed argument is ignored; the flags are recomputed from the constant 1
        // on every call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        WatchedProductsScreenKt.ResultContent(this.products, this.onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
