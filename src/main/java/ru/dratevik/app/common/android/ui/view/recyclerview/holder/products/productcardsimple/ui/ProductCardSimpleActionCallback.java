/*
 * Wraps a one-argument action handler as a no-argument callback that sends one of the card's
 * actions, chosen by variant. Variant 0 sends the bundle dialog action, 1 the details action, 2
 * the favorite update action, and any other value the advertising action. The card's getter runs
 * on each invocation rather than at construction, and Unit is returned in every case.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple;

public final class ProductCardSimpleActionCallback implements Function0 {
  public final int variant;
  public final Function1 function;
  public final ProductCardSimple card;

  public ProductCardSimpleActionCallback(Function1 function, ProductCardSimple productCardSimple, int variant) {
    this.variant = variant;
    this.function = function;
    this.card = productCardSimple;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        this.function.invoke(this.card.getOpenBundleDialogAction());
        return Unit.INSTANCE;
      case 1:
        this.function.invoke(this.card.getOpenDetailsAction());
        return Unit.INSTANCE;
      case 2:
        this.function.invoke(this.card.getUpdateFavoriteAction());
        return Unit.INSTANCE;
      default:
        this.function.invoke(this.card.getAdvertisingAction());
        return Unit.INSTANCE;
    }
  }
}
