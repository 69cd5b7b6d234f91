/*
 * Sends a price-type selection for one of two radio buttons held in a Pair to the holder's
 * handleAction. Variant 0 uses the pair's second button and any other variant uses the first. A
 * disabled button sends NothingViewHolderAction instead of its select action, so the click still
 * reaches the handler but carries no selection.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple;

import android.view.View;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import ru.dratevik.uikit.model.NothingViewHolderAction;

public final class RadioButtonClickListener implements View.OnClickListener {
  public final int variant;
  public final ProductCardSimpleViewHolder holder;
  public final Pair pair;

  public RadioButtonClickListener(ProductCardSimpleViewHolder productCardSimpleViewHolder, Pair pair, int variant) {
    this.variant = variant;
    this.holder = productCardSimpleViewHolder;
    this.pair = pair;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.variant) {
      case 0:
        Function1 function1 = this.holder.getHandleAction();
        // The second element is cast to RadioButtonIsg, and the cast fails if the pair holds any
        // other type.
        RadioButtonIsg radioButtonIsg = (RadioButtonIsg) this.pair.getSecond();
        function1.invoke(radioButtonIsg.isEnabled() ? radioButtonIsg.getSelectPriceTypeIdAction() : NothingViewHolderAction.INSTANCE);
        return;
      default:
        Function1 function12 = this.holder.getHandleAction();
        RadioButtonIsg radioButtonIsg2 = (RadioButtonIsg) this.pair.getFirst();
        function12.invoke(radioButtonIsg2.isEnabled() ? radioButtonIsg2.getSelectPriceTypeIdAction() : NothingViewHolderAction.INSTANCE);
        return;
    }
  }
}
