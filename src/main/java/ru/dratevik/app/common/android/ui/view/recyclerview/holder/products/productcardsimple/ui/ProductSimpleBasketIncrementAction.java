/*
 * Serves as a no-argument callback that either sends a basket action to the wrapped function or
 * flips a shared Boolean MutableState. Variant 0 sends the increment action while the count is
 * below the limit and toggles the state once it is reached. Any other variant sends the add action
 * when the item is available and otherwise uses the good's notify value to choose between the
 * remove-notify action and a toggle. The state must already hold a Boolean, because its value is
 * cast and negated.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.IncrementBasketProductAction;
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductSimpleBasket;
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch;

public final class ProductSimpleBasketIncrementAction implements Function0 {
  public final int variant;
  public final ProductSimpleBasket basket;
  public final Function1 function;
  public final MutableState state;

  public ProductSimpleBasketIncrementAction(ProductSimpleBasket productSimpleBasket, Function1 function1, MutableState mutableState, int variant) {
    this.variant = variant;
    this.basket = productSimpleBasket;
    this.function = function1;
    this.state = mutableState;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    int variant = this.variant;
    ProductSimpleBasket productSimpleBasket = this.basket;
    switch (variant) {
      case 0:
        GoodInSearch goodInSearch = productSimpleBasket.getGoodInSearch();
        // Count and quantity are read from the GoodInSearch on each call rather than captured at
        // construction.
        int basketCount = goodInSearch.getBasketCount();
        Integer actualQuantity = goodInSearch.getActualQuantity();
        // The limit is the actual quantity capped at 999, or 0 when it is null. With a null
        // quantity, any count toggles state. With 1500 the limit is 999, so a count of 999 toggles
        // and 998 increments.
        if (basketCount >= Math.min(actualQuantity != null ? actualQuantity.intValue() : 0, 999)) {
          MutableState mutableState = this.state;
          // This toggles rather than sets true, so a second press at the limit flips the state
          // back.
          mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        } else {
          IncrementBasketProductAction incrementAction = productSimpleBasket.getIncrementAction();
          this.function.invoke(incrementAction);
        }
        return Unit.INSTANCE;
      default:
        boolean isAvailable = productSimpleBasket.isAvailable();
        Function1 function1 = this.function;
        if (isAvailable) {
          function1.invoke(productSimpleBasket.getAddAction());
        } else {
          int notify = productSimpleBasket.getGoodInSearch().getNotify();
          // A notify value above 1 sends the remove-notify action, so 2 sends it while 0 or 1
          // toggles the state.
          if (notify > 1) {
            function1.invoke(productSimpleBasket.getRemoveNotifyAction());
          } else if (notify <= 1) {
            MutableState mutableState2 = this.state;
            mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
          }
        }
        return Unit.INSTANCE;
    }
  }
}
