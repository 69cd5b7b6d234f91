package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.AdvertisingAction;
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenBundleDialogAction;
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.OpenDetailsAction;
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple;
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.UpdateFavoriteAction;

/**
 * Variant 0 sends openBundleDialogAction, 1 openDetailsAction, 2 updateFavoriteAction, and every
 * other value advertisingAction. Each action is read from card at invocation, not at construction.
 * The same numbers select other actions in ProductCardSimpleClickListener.
 */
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
        OpenBundleDialogAction openBundleDialogAction = this.card.getOpenBundleDialogAction();
        this.function.invoke(openBundleDialogAction);
        return Unit.INSTANCE;
      case 1:
        OpenDetailsAction openDetailsAction = this.card.getOpenDetailsAction();
        this.function.invoke(openDetailsAction);
        return Unit.INSTANCE;
      case 2:
        UpdateFavoriteAction updateFavoriteAction = this.card.getUpdateFavoriteAction();
        this.function.invoke(updateFavoriteAction);
        return Unit.INSTANCE;
      default:
        AdvertisingAction advertisingAction = this.card.getAdvertisingAction();
        this.function.invoke(advertisingAction);
        return Unit.INSTANCE;
    }
  }
}
