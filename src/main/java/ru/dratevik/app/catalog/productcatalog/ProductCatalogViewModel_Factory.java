/*
 * Builds a ProductCatalogViewModel through the static newInstance, which forwards its twenty-four
 * arguments to the constructor in declared order and does nothing else. The facades, the banner
 * remote source, the widgets interactor, the analytics helpers and both event objects are passed
 * as built instances. The category, user settings and break-check interactors and all product card
 * actions come as dagger Lazy handles, whose targets are created only on their first get.
 */
package ru.dratevik.app.catalog.productcatalog;

import dagger.Lazy;
import dagger.internal.Factory;

import ru.dratevik.app.catalog.common.event.IsgEvent;
import ru.dratevik.app.catalog.common.event.WidgetsEvent;
import ru.dratevik.app.catalog.isgproducts.ProductIsgViewAnalytics;
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade;
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade;
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper;
import ru.dratevik.app.common.interactor.banner.BannerGraphRemoteSource;
import ru.dratevik.app.common.interactor.widget.WidgetsInteractor;

public abstract class ProductCatalogViewModel_Factory implements Factory<ProductCatalogViewModel> {
  /**
   * The compiler cannot catch two untyped Lazy parameters passed in swapped positions, so when a
   * parameter is added or moved, this list and the constructor call below must be changed
   * together.
   */
  public static ProductCatalogViewModel newInstance(ProductListFacade productListFacade,
      ProductCardFacade productCardFacade,
      Lazy selectedCategoryInteractor, IsgEvent isgEvent,
      AppMetricaHelper appMetricaHelper, BannerGraphRemoteSource bannerGraphRemoteSource,
      Lazy saveUserSettingsInteractor,
      Lazy userSettingsInteractor,
      WidgetsInteractor widgetsInteractor, Lazy isBigBreakInteractor,
      WidgetsEvent widgetsEvent, Lazy addBasketUseCase,
      Lazy incrementAddToBasketUseCase,
      Lazy decrementProductUseCase,
      Lazy removeFavoritesUseCase,
      Lazy addFavoritesUseCase,
      Lazy shareLinkUseCase,
      Lazy quickBasketPurchaseUseCase,
      Lazy sendRequestPermissionInteractor,
      Lazy subscribeProductInteractor,
      Lazy createPermissionUseCase,
      Lazy declinePermissionInteractor,
      Lazy openStaticPageInteractor,
      ProductIsgViewAnalytics productIsgViewAnalytics) {
    return new ProductCatalogViewModel(productListFacade, productCardFacade, selectedCategoryInteractor, isgEvent, appMetricaHelper, bannerGraphRemoteSource, saveUserSettingsInteractor, userSettingsInteractor, widgetsInteractor, isBigBreakInteractor, widgetsEvent, addBasketUseCase, incrementAddToBasketUseCase, decrementProductUseCase, removeFavoritesUseCase, addFavoritesUseCase, shareLinkUseCase, quickBasketPurchaseUseCase, sendRequestPermissionInteractor, subscribeProductInteractor, createPermissionUseCase, declinePermissionInteractor, openStaticPageInteractor, productIsgViewAnalytics);
  }
}
