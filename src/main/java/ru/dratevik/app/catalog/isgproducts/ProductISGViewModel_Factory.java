/*
 * Builds a ProductISGViewModel through one static method, newInstance, which passes every argument
 * straight to the view model constructor in the same order. The string provider, the card and list
 * facades, the two remote sources, the analytics object and both event objects arrive as ready
 * instances. The basket, favourites, subscription, permission, sharing and navigation actions
 * arrive as dagger Lazy handles, so each of those is created only when the view model first calls
 * get on it.
 */
package ru.dratevik.app.catalog.isgproducts;

import dagger.Lazy;
import dagger.internal.Factory;

import ru.dratevik.app.catalog.common.event.IsgEvent;
import ru.dratevik.app.catalog.common.event.WidgetsEvent;
import ru.dratevik.app.common.android.framework.stringres.StringProvider;
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade;
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade;
import ru.dratevik.app.common.network.graph.request.product.catalog.isg.ISGFiltersProductsGraphRemoteSource;
import ru.dratevik.app.common.network.graph.request.product.catalog.isg.ISGProductsGraphRemoteSource;

public abstract class ProductISGViewModel_Factory implements Factory<ProductISGViewModel> {
  /**
   * No checks are made here, so a null argument is passed through unchanged. Many parameters share
   * the untyped Lazy type, so two of them swapped would still compile; the argument order must
   * match the constructor by hand.
   */
  public static ProductISGViewModel newInstance(StringProvider stringProvider,
      ProductCardFacade productCardFacade, ProductListFacade productListFacade,
      ISGProductsGraphRemoteSource isgProductsRemoteSource,
      ISGFiltersProductsGraphRemoteSource isgFiltersProductsRemoteSource, IsgEvent isgEvent,
      Lazy sendRequestPermissionInteractor,
      Lazy subscribeProductInteractor,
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
      ProductIsgViewAnalytics productIsgViewAnalytics, WidgetsEvent widgetsEvent) {
    return new ProductISGViewModel(stringProvider, productCardFacade, productListFacade, isgProductsRemoteSource, isgFiltersProductsRemoteSource, isgEvent, sendRequestPermissionInteractor, subscribeProductInteractor, createPermissionInteractor, declinePermissionInteractor, createAlternativeSubscribeUseCase, deleteSubscribeAlternativeUseCase, addBasketUseCase, incrementAddToBasketUseCase, decrementProductUseCase, removeFavoritesUseCase, addFavoritesUseCase, shareLinkUseCase, quickBasketPurchaseUseCase, openProductDetailsUseCase, openStaticPageInteractor, productIsgViewAnalytics, widgetsEvent);
  }
}
