/*
 * Builds a PromoTabViewModel through the static newInstance, which passes its twenty arguments to
 * the constructor unchanged. The list and card facades, the analytics helper and the promo details
 * interactor come first as instances. The other sixteen are dagger Lazy handles for basket,
 * favourites, sharing, quick purchase, permission, subscription, navigation and tab analytics
 * actions, each created only when the view model first calls get on it.
 */
package ru.dratevik.app.catalog.promolist.tab;

import dagger.Lazy;
import dagger.internal.Factory;

import ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.PromoDetailsInteractor;
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade;
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade;
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper;

public abstract class PromoTabViewModel_Factory implements Factory<PromoTabViewModel> {
  /**
   * The sixteen Lazy handles share one type, so the compiler cannot detect two of them swapped;
   * keep this order in step with the constructor call below.
   */
  public static PromoTabViewModel newInstance(ProductListFacade productListFacade,
      ProductCardFacade productCardFacade, AppMetricaHelper appMetricaHelper,
      PromoDetailsInteractor promoDetailsInteractor,
      Lazy addBasketUseCase,
      Lazy incrementAddToBasketUseCase,
      Lazy decrementProductUseCase,
      Lazy removeFavoritesUseCase,
      Lazy addFavoritesUseCase,
      Lazy shareLinkUseCase,
      Lazy quickBasketPurchaseUseCase,
      Lazy sendRequestPermissionInteractor,
      Lazy subscribeProductInteractor,
      Lazy createPermissionInteractor,
      Lazy declinePermissionInteractor,
      Lazy createAlternativeSubscribeUseCase,
      Lazy deleteSubscribeAlternativeUseCase,
      Lazy openProductDetailsUseCase,
      Lazy promoTabAnalyticsManager,
      Lazy openStaticPageInteractor) {
    return new PromoTabViewModel(productListFacade, productCardFacade, appMetricaHelper, promoDetailsInteractor, addBasketUseCase, incrementAddToBasketUseCase, decrementProductUseCase, removeFavoritesUseCase, addFavoritesUseCase, shareLinkUseCase, quickBasketPurchaseUseCase, sendRequestPermissionInteractor, subscribeProductInteractor, createPermissionInteractor, declinePermissionInteractor, createAlternativeSubscribeUseCase, deleteSubscribeAlternativeUseCase, openProductDetailsUseCase, promoTabAnalyticsManager, openStaticPageInteractor);
  }
}
