/*
 * Turns a click on a simple product card into one action for the holder's handleAction callback,
 * chosen by variant. Variant 0 sends the card's open-details action, 1 sends its favorite update
 * action, and 2 or any other value sends its bundle dialog action. Each action is fetched from the
 * card at click time.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple;

import android.view.View;

public final class ProductCardSimpleClickListener implements View.OnClickListener {
  public final int variant;
  public final ProductCardSimpleViewHolder holder;
  public final ProductCardSimple card;

  public ProductCardSimpleClickListener(ProductCardSimpleViewHolder productCardSimpleViewHolder, ProductCardSimple productCardSimple, int variant) {
    this.variant = variant;
    this.holder = productCardSimpleViewHolder;
    this.card = productCardSimple;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.variant) {
      case 0:
        this.holder.getHandleAction().invoke(this.card.getOpenDetailsAction());
        return;
      case 1:
        this.holder.getHandleAction().invoke(this.card.getUpdateFavoriteAction());
        return;
      case 2:
        this.holder.getHandleAction().invoke(this.card.getOpenBundleDialogAction());
        return;
      // Default does the same as case 2, so every variant other than 0 and 1 sends the bundle
      // dialog action.
      default:
        this.holder.getHandleAction().invoke(this.card.getOpenBundleDialogAction());
        return;
    }
  }
}
