/*
 * Supplies Compose content for a basket widget view holder, and mode picks one of two bodies. Mode
 * 0 wraps the content in AppTheme and passes it a remembered composable lambda, which is a new
 * instance of this class in mode 1. Mode 1, like any value other than 0, draws HorizontalProducts
 * from the holder's current state and action handler. Both bodies call skipToGroupEnd when the
 * composer reports nothing to redo.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState;
import ru.dratevik.app.purchase.firststep.ui.BasketWidgetHorizontalProductsKt;
import ru.dratevik.uikit.theme.ThemeKt;

public final class BasketWidgetContentLambda implements Function2 {
    /**
     * 0 selects the themed wrapper; every other value selects the product row content.
     */
    public final int mode;
    public final BasketWidgetViewHolder viewHolder;

    public BasketWidgetContentLambda(BasketWidgetViewHolder basketWidgetViewHolder, int mode) {
        this.mode = mode;
        this.viewHolder = basketWidgetViewHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean shouldRun;
        int i = this.mode;
        BasketWidgetViewHolder basketWidgetViewHolder = this.viewHolder;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                BasketWidgetViewHolder.Companion companion = BasketWidgetViewHolder.Companion;
                // shouldRun is false only when the low two bits of the changed mask equal 2, e.g.
                // a mask of 2 gives 2 & 3 = 2, letting shouldExecute skip; masks of 0 or 1 make
                // shouldRun true.
                shouldRun = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                    // The inner lambda captures the same view holder, so the theme wrapper and its
                    // content always refer to one holder.
                    ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-1442592434, true, new BasketWidgetContentLambda(basketWidgetViewHolder, 1), composerImpl, 54), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                BasketWidgetViewHolder.Companion companion2 = BasketWidgetViewHolder.Companion;
                // Same skip rule as the mode 0 branch, applied to the inner content on its own.
                shouldRun = (intValue & 3) != 2;
                int changedBit2 = intValue & 1;
                Composer composerImpl2 = (Composer) composer;
                if (composerImpl2.shouldExecute(shouldRun, changedBit2)) {
                    // The state is read on every run of this branch, so the products follow the
                    // holder's latest BasketWidgetState.
                    BasketWidgetHorizontalProductsKt.HorizontalProducts((BasketWidgetState) ((MutableState) basketWidgetViewHolder.stateHolder).getValue(), null, basketWidgetViewHolder.handleAction, composerImpl2, 0, 2);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
