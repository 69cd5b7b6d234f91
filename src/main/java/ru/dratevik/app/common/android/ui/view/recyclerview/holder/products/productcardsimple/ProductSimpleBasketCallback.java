package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo;
import ru.dratevik.app.common.interactor.notify.module.NotifyType;

/**
 * For variant 0 the Integer argument is an index into NotifyType.entries. For other variants it is
 * passed into BasketUpdateProductInfo.copy.
 */
public final class ProductSimpleBasketCallback implements Function1 {
  public final int variant;
  public final Function1 function;
  public final ProductSimpleBasket basket;

  public ProductSimpleBasketCallback(Function1 function1, ProductSimpleBasket productSimpleBasket, int i) {
    this.variant = i;
    this.function = function1;
    this.basket = productSimpleBasket;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    int i = this.variant;
    int intValue = ((Integer) obj).intValue();
    switch (i) {
      case 0:
        // Only indexes from 0 to entries.size() - 1 are accepted; any other value throws
        // IndexOutOfBoundsException.
        NotifyType notifyType = (NotifyType) NotifyType.entries.get(intValue);
        DrugNotifyProductAction copyWithNotifyType = DrugNotifyProductAction.copyWithNotifyType(this.basket.drugNotifyAction, notifyType);
        this.function.invoke(copyWithNotifyType);
        return Unit.INSTANCE;
      default:
        BasketUpdateProductInfo info = BasketUpdateProductInfo.copy(this.basket.updateAction.basketUpdateProductInfo, intValue, 0, 507);
        UpdateBasketProductAction updateBasketProductAction = new UpdateBasketProductAction(info);
        this.function.invoke(updateBasketProductAction);
        return Unit.INSTANCE;
    }
  }
}
