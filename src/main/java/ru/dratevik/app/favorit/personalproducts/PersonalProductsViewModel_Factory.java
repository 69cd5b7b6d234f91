package ru.dratevik.app.favorit.personalproducts;

import dagger.Lazy;
import dagger.internal.Factory;

import ru.dratevik.app.common.android.framework.stringres.StringProvider;
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountInteractor;
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListInteractor;
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotificationProductListInteractor;
import ru.dratevik.app.common.android.framework.viewmodel.product.DeliveryDateInfoFormated;
import ru.dratevik.app.favorit.personalproducts.interactor.PersonalProductsInteractor;

public abstract class PersonalProductsViewModel_Factory implements Factory<PersonalProductsViewModel> {
  /**
   * Takes six eager dependencies, then fifteen raw Lazy ones. Each Lazy one is built only when its
   * get() is first called.
   */
  public static PersonalProductsViewModel newInstance(
      FavoriteProductListInteractor favoriteProductListInteractor,
      BasketCountInteractor basketCountInteractor,
      NotificationProductListInteractor notificationProductListInteractor,
      PersonalProductsInteractor personalProductsInteractor, StringProvider stringProvider,
      DeliveryDateInfoFormated deliveryDateInfoFormated, Lazy analyticsFacade,
      Lazy cityConfigHelper, Lazy connectionChecker,
      Lazy userSettingsHelper, Lazy userTokenHelper,
      Lazy userNotificationHelper, Lazy orderPersistentStorage,
      Lazy sessionData, Lazy timeHelper, Lazy userLocationManager,
      Lazy appMetricaHelper, Lazy favoriteCartChangedEvent,
      Lazy specialFor65PlusUserHelper, Lazy popupHelper,
      Lazy sharedFeatureToggles) {
    // Arguments go to the constructor in declaration order. All Lazy parameters are raw and share
    // one type, so swapping two of them still compiles but hands the view model the wrong
    // dependency. Keep this list aligned with the constructor by hand.
    return new PersonalProductsViewModel(favoriteProductListInteractor, basketCountInteractor, notificationProductListInteractor, personalProductsInteractor, stringProvider, deliveryDateInfoFormated, analyticsFacade, cityConfigHelper, connectionChecker, userSettingsHelper, userTokenHelper, userNotificationHelper, orderPersistentStorage, sessionData, timeHelper, userLocationManager, appMetricaHelper, favoriteCartChangedEvent, specialFor65PlusUserHelper, popupHelper, sharedFeatureToggles);
  }
}
