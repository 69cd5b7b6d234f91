/*
 * Builds a ProductDetailsViewModel through the static newInstance, which passes all twenty-seven
 * arguments unchanged to the constructor. The first argument is the androidx SavedStateHandle, the
 * per-view-model key-value store that survives process recreation, so the handle passed in decides
 * which saved state the view model reads. The favourites, basket count, notification, product
 * details and basket update interactors arrive as instances, together with the card facade, string
 * provider, events and certification feature. The subscription, permission, basket, favourites,
 * sharing and navigation actions arrive as dagger Lazy handles, each created on its first get.
 */
package ru.dratevik.app.catalog.productdetails;

import androidx.lifecycle.SavedStateHandle;

import dagger.Lazy;
import dagger.internal.Factory;

import ru.dratevik.app.catalog.common.event.IsgEvent;
import ru.dratevik.app.catalog.common.event.WidgetsEvent;
import ru.dratevik.app.catalog.productdetails.event.ProductDetailsEvent;
import ru.dratevik.app.catalog.productdetails.feature.BadCertificationFeature;
import ru.dratevik.app.catalog.productdetails.interactor.product.ProductDetailsInteractor;
import ru.dratevik.app.catalog.productdetails.interactor.updatebasket.UpdateBasketProductDetailsInteractor;
import ru.dratevik.app.common.android.framework.stringres.StringProvider;
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountInteractor;
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListInteractor;
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotificationProductListInteractor;
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade;

public abstract class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  /**
   * Instance and Lazy parameters are interleaved here; for example, updateBasketInteractor sits
   * between subscribeProductInteractor and createPermissionInteractor. Inserting or reordering a
   * parameter must be mirrored exactly in the constructor call, or handles of the same Lazy type
   * would silently land in the wrong slots.
   */
  public static ProductDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      FavoriteProductListInteractor favoriteProductListInteractor,
      BasketCountInteractor basketCountInteractor,
      NotificationProductListInteractor notificationInteractor, ProductCardFacade productCardFacade,
      ProductDetailsEvent productDetailsEvent,
      ProductDetailsInteractor productDetailsInteractor, StringProvider stringProvider,
      WidgetsEvent widgetsEvent, IsgEvent isgEvent,
      Lazy sendRequestPermissionInteractor,
      Lazy subscribeProductInteractor,
      UpdateBasketProductDetailsInteractor updateBasketInteractor,
      Lazy createPermissionInteractor,
      Lazy declinePermissionInteractor,
      Lazy createAlternativeSubscribeUseCase,
      Lazy deleteSubscribeAlternativeUseCase,
      Lazy addBasketUseCase,
      Lazy incrementAddToBasketUseCase,
      Lazy decrementProductUseCase,
      Lazy removeFavoritesUseCase,
      Lazy addFavoritesUseCase,
      Lazy shareLinkUseCase,
      Lazy quickBasketPurchaseUseCase,
      Lazy openProductDetailsUseCase,
      Lazy openStaticPageInteractor,
      BadCertificationFeature badCertificationFeature) {
    return new ProductDetailsViewModel(savedStateHandle, favoriteProductListInteractor, basketCountInteractor, notificationInteractor, productCardFacade, productDetailsEvent, productDetailsInteractor, stringProvider, widgetsEvent, isgEvent, sendRequestPermissionInteractor, subscribeProductInteractor, updateBasketInteractor, createPermissionInteractor, declinePermissionInteractor, createAlternativeSubscribeUseCase, deleteSubscribeAlternativeUseCase, addBasketUseCase, incrementAddToBasketUseCase, decrementProductUseCase, removeFavoritesUseCase, addFavoritesUseCase, shareLinkUseCase, quickBasketPurchaseUseCase, openProductDetailsUseCase, openStaticPageInteractor, badCertificationFeature);
  }
}
