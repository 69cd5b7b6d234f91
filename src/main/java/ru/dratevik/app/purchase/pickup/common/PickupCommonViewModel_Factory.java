/*
 * Builds a PickupCommonViewModel through the static newInstance method, which passes its eighteen
 * arguments to the constructor in the order it receives them. Ten of them arrive as raw
 * dagger.Lazy handles, so the view model gets those dependencies only when it calls get() on them.
 * The other eight, such as the router, the settings helper, the SavedStateHandle and the analytics
 * object, are handed over as ready instances.
 */
package ru.dratevik.app.purchase.pickup.common;

import androidx.lifecycle.SavedStateHandle;

import dagger.Lazy;
import dagger.internal.Factory;

import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManager;
import ru.dratevik.app.common.android.framework.stringres.StringProvider;
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper;
import ru.dratevik.app.purchase.pickup.common.event.PickupCommonViewModelAnalytics;
import ru.dratevik.app.purchase.pickup.common.interactor.feature.ListPickupAbAndFeature;
import ru.dratevik.app.purchase.pickup.common.interactor.feature.NewPharmacyDialogAbAndFeature;
import ru.dratevik.app.purchase.pickup.common.router.PickupCommonViewModelRouter;

public abstract class PickupCommonViewModel_Factory implements Factory<PickupCommonViewModel> {
  public static PickupCommonViewModel newInstance(ListPickupAbAndFeature pickupFeature,
      NewPharmacyDialogAbAndFeature newPharmacyDialogFeature,
      IUserSettingsHelper userSettingsHelper, SavedStateHandle savedStateHandle,
      Lazy updateFavoriteProductsInteractor,
      Lazy loadProductsFromOrderInteractor,
      StringProvider stringProvider, Lazy removeProductInteractor,
      Lazy addProductInteractor, Lazy addToCartInteractor,
      Lazy needToShowCoronavirusDialogInteractor,
      Lazy updateCartFromSmartOrderUseCase,
      PickupCommonViewModelRouter router, UserLocationManager userLocationManager,
      Lazy setUserAddressToOrderInteractor,
      Lazy updateCartFromPickPointInteractor,
      Lazy priceListInteractor,
      PickupCommonViewModelAnalytics analytics) {
    // The argument order must match the constructor's parameter order exactly. Many neighbouring
    // parameters share the raw Lazy type, so swapping two of them still compiles but gives the
    // view model the wrong dependency.
    return new PickupCommonViewModel(pickupFeature, newPharmacyDialogFeature, userSettingsHelper, savedStateHandle, updateFavoriteProductsInteractor, loadProductsFromOrderInteractor, stringProvider, removeProductInteractor, addProductInteractor, addToCartInteractor, needToShowCoronavirusDialogInteractor, updateCartFromSmartOrderUseCase, router, userLocationManager, setUserAddressToOrderInteractor, updateCartFromPickPointInteractor, priceListInteractor, analytics);
  }
}
