/*
 * Draws the basket's horizontal product row from the current widget state and wires item actions
 * to the view model's handleAction. The action is a function reference kept in the composer's
 * remembered slot. Recompositions therefore reuse the same callback instance unless the fragment
 * returns a different view model, and this stable callback lets HorizontalProducts treat that
 * argument as unchanged.
 */
package ru.dratevik.app.purchase.firststep.old;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState;
import ru.dratevik.app.purchase.firststep.ui.BasketWidgetHorizontalProductsKt;

public final class BasketWidgetHorizontalContent implements Function2 {

    public final BasketFragment fragment;
    public final MutableState widgetState;

    public BasketWidgetHorizontalContent(BasketFragment basketFragment, MutableState mutableState) {
        this.fragment = basketFragment;
        this.widgetState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int i = BasketFragment.DEFAULT_INDEX;
        // This is the same skip test as in BasketScreenContent: when the low two bits equal 2, the
        // composer may skip the body.
        boolean shouldRender = (intValue & 3) != 2;
        int flags = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, flags)) {
            BasketWidgetState value = (BasketWidgetState) this.widgetState.getValue();
            BasketFragment basketFragment = this.fragment;
            BasketFragmentViewModel viewModel = basketFragment.getViewModel();
            // changedInstance and rememberedValue read composer slots in sequence, so these calls
            // must keep the same order on every composition.
            boolean h = composerImpl.changedInstance(viewModel);
            Object rememberedAction = composerImpl.rememberedValue();
            // The action reference is created again only when the view model changed or nothing is remembered yet
            remember: {
                if (!h) {
                    Composer.Companion.getClass();
                    if (rememberedAction != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // The reference targets handleAction on this exact view model instance;
                // handleAction takes a ViewHolderAction and returns nothing.
                BasketFragment$setEmptyBasketWidget$1$1$1$1 action = new BasketFragment$setEmptyBasketWidget$1$1$1$1(1, viewModel, BasketFragmentViewModel.class, "handleAction", "handleAction(Lru/dratevik/uikit/model/ViewHolderAction;)V", 0);
                composerImpl.updateRememberedValue(action);
                rememberedAction = action;
            }
            BasketWidgetHorizontalProductsKt.HorizontalProducts(value, null, (Function1) (KFunction) rememberedAction, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
