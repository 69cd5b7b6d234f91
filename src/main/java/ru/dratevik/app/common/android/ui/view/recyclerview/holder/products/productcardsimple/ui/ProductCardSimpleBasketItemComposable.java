/*
 * Repeats one of two basket composables with the captured basket and callback: variant 0 draws
 * Counter and any other variant draws BasketButton. On each call the incoming int is discarded,
 * and the stored flags are used with bit 0 set through updateChangedFlags.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductSimpleBasket;

public final class ProductCardSimpleBasketItemComposable implements Function2 {
  public final int variant;
  public final int changed;
  public final ProductSimpleBasket basket;
  public final Function1 function;

  /**
   * The third argument is the flags and the fourth is the variant, so swapping them at a call site
   * draws the wrong composable with wrong flags.
   */
  public ProductCardSimpleBasketItemComposable(ProductSimpleBasket productSimpleBasket, Function1 function1, int i, int i2) {
    this.variant = i2;
    this.basket = productSimpleBasket;
    this.function = function1;
    this.changed = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    int i = this.variant;
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    switch (i) {
      case 0:
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductCardSimpleBasketItemKt.Counter(this.basket, this.function, composer, a);
        return Unit.INSTANCE;
      default:
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductCardSimpleBasketItemKt.BasketButton(this.basket, this.function, composer, a2);
        return Unit.INSTANCE;
    }
  }
}
