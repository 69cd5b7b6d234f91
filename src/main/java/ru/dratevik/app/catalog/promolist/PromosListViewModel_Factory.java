/*
 * Builds a PromosListViewModel through the static newInstance, which forwards its eight arguments
 * to the constructor unchanged and in order. The card and list facades, the promo list interactor,
 * the router and the event object are ready instances. The analytics, the user info provider and
 * the notification checker are dagger Lazy handles, each created on its first get.
 */
package ru.dratevik.app.catalog.promolist;

import dagger.Lazy;
import dagger.internal.Factory;

import ru.dratevik.app.catalog.promolist.interactor.PromoListInteractor;
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade;
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade;

public abstract class PromosListViewModel_Factory implements Factory<PromosListViewModel> {
  public static PromosListViewModel newInstance(ProductCardFacade productCardFacade,
      ProductListFacade productListFacade,
      Lazy promosListViewAnalytics,
      PromoListInteractor promoListInteractor, PromoListViewModelRouter router,
      PromosListViewModelEvent promosListEvent,
      Lazy userInfoProvider, Lazy notificationChecker) {
    return new PromosListViewModel(productCardFacade, productListFacade, promosListViewAnalytics, promoListInteractor, router, promosListEvent, userInfoProvider, notificationChecker);
  }
}
