/*
 * Builds a ProductsOfDayViewModel through the static newInstance. The list and card facades and
 * the analytics helper are passed as instances, and the shared preferences dependency as a dagger
 * Lazy handle, so that dependency is created only when the view model first calls get.
 */
package ru.dratevik.app.catalog.productsofday;

import dagger.Lazy;
import dagger.internal.Factory;

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.ProductListFacade;
import ru.dratevik.app.common.android.framework.viewmodel.product.ProductCardFacade;
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper;

public abstract class ProductsOfDayViewModel_Factory implements Factory<ProductsOfDayViewModel> {
  public static ProductsOfDayViewModel newInstance(ProductListFacade productListFacade,
      ProductCardFacade productCardFacade, AppMetricaHelper appMetricaHelper,
      Lazy sharedPreferences) {
    return new ProductsOfDayViewModel(productListFacade, productCardFacade, appMetricaHelper, sharedPreferences);
  }
}
