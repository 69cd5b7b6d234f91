/*
 * Receives an Integer from a UI control and turns it into a basket or notification action for the
 * wrapped function, chosen by variant. Variant 0 treats the number as an index into the NotifyType
 * entries and sends a copy of the drug notify action with that type. Any other variant treats it
 * as a new count and sends an update action built from a copy of the current update info.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo;
import ru.dratevik.app.common.interactor.notify.module.NotifyType;

public final class ProductSimpleBasketCallback implements Function1 {
  public final int variant;
  public final Function1 function;
  public final ProductSimpleBasket basket;

  public ProductSimpleBasketCallback(Function1 function, ProductSimpleBasket basket, int variant) {
    this.variant = variant;
    this.function = function;
    this.basket = basket;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object value) {
    int variant = this.variant;
    int intValue = ((Integer) value).intValue();
    switch (variant) {
      case 0:
        // An index outside the entries list throws IndexOutOfBoundsException, while 0 picks the
        // first entry.
        NotifyType notifyType = (NotifyType) NotifyType.getEntries().get(intValue);
        DrugNotifyProductAction copyWithNotifyType = this.basket.getDrugNotifyAction().copy(this.basket.getDrugNotifyAction().getXmlId(), notifyType);
        this.function.invoke(copyWithNotifyType);
        return Unit.INSTANCE;
      default:
        BasketUpdateProductInfo old = this.basket.getUpdateAction().getBasketUpdateProductInfo();
        // Only the count is replaced: for a current count of 3 and an incoming 5, the copy has
        // count 5 and keeps the old count and all other fields.
        BasketUpdateProductInfo info = old.copy(old.getXmlId(), old.getPriceTypeId(), intValue, old.getOldCount(), old.getSource(), old.getPrice(), old.getPriceOld(), old.getNameProduct(), old.getCategoriesPath());
        this.function.invoke(new UpdateBasketProductAction(info));
        return Unit.INSTANCE;
    }
  }
}
