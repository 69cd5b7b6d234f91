/*
 * Creates a PersonalProductsViewModel for the personal products list from twenty-two dependencies,
 * all forwarded unchanged to its constructor. The interactors for favorites, basket count,
 * notifications and personal products arrive ready to use, along with the string provider and the
 * delivery-date formatter. The remaining fifteen, such as basket add, delete, increment and
 * decrement, notify, details, bundle and the router, are raw Lazy handles. The event bus comes
 * last and is also passed ready to use.
 */
package ru.dratevik.app.favorit.personalproducts;

import dagger.Lazy;
import dagger.internal.Factory;

import ru.dratevik.app.common.android.framework.stringres.StringProvider;
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountInteractor;
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListInteractor;
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotificationProductListInteractor;
import ru.dratevik.app.common.android.framework.viewmodel.product.DeliveryDateInfoFormated;
import ru.dratevik.app.common.eventbus.IFlowEventBus;
import ru.dratevik.app.favorit.personalproducts.interactor.PersonalProductsInteractor;

public abstract class PersonalProductsViewModel_Factory implements Factory<PersonalProductsViewModel> {
  /**
   * Takes six eager dependencies, fifteen raw Lazy ones, then the event bus. Each Lazy one is built only when its
   * get() is first called.
   */
  public static PersonalProductsViewModel newInstance(
      FavoriteProductListInteractor favoriteProductListInteractor,
      BasketCountInteractor basketCountInteractor,
      NotificationProductListInteractor notificationProductListInteractor,
      PersonalProductsInteractor personalProductsInteractor, StringProvider stringProvider,
      DeliveryDateInfoFormated deliveryDateInfoFormated, Lazy canAddedInterestedItemsHolder,
      Lazy addBasketProductInteractor, Lazy widgetsInteractor,
      Lazy deleteBasketProductInteractor, Lazy updateBasketProductInteractor,
      Lazy decrementBasketProductInteractor, Lazy incrementBasketProductInteractor,
      Lazy showAdvertisingInfoInteractor, Lazy removeNotifyProductInteractor, Lazy drugNotifyProductInteractor,
      Lazy openDetailsInteractor, Lazy updateFavoriteProductInteractor,
      Lazy openBundleDialogInteractor, Lazy viewBundleInteractor,
      Lazy router, IFlowEventBus flowEvent) {
    // Arguments are matched by position only. The fifteen Lazy parameters are raw types, so the
    // compiler cannot catch two of them being swapped. Any change to the constructor's parameter
    // order must be mirrored here argument by argument.
    return new PersonalProductsViewModel(favoriteProductListInteractor, basketCountInteractor, notificationProductListInteractor, personalProductsInteractor, stringProvider, deliveryDateInfoFormated, canAddedInterestedItemsHolder, addBasketProductInteractor, widgetsInteractor, deleteBasketProductInteractor, updateBasketProductInteractor, decrementBasketProductInteractor, incrementBasketProductInteractor, showAdvertisingInfoInteractor, removeNotifyProductInteractor, drugNotifyProductInteractor, openDetailsInteractor, updateFavoriteProductInteractor, openBundleDialogInteractor, viewBundleInteractor, router, flowEvent);
  }
}
