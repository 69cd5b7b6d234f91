/*
 * Builds a ProductsInOrderViewModel through static newInstance, passing the SavedStateHandle, the
 * order-products loader and the favorites updater to its constructor unchanged. None of them is
 * wrapped in Lazy, so all three must already exist when newInstance runs.
 */
package ru.dratevik.app.purchase.summary.dialog.productsinorder;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import ru.dratevik.app.common.interactor.favorite.update.UpdateFavoriteProductsInteractor;
import ru.dratevik.app.purchase.summary.dialog.productsinorder.interactor.LoadProductsFromOrderInteractorBase;

public abstract class ProductsInOrderViewModel_Factory implements Factory<ProductsInOrderViewModel> {
  public static ProductsInOrderViewModel newInstance(SavedStateHandle savedStateHandle,
      LoadProductsFromOrderInteractorBase loadProductsFromOrderInteractor,
      UpdateFavoriteProductsInteractor updateFavoriteProductsInteractor) {
    return new ProductsInOrderViewModel(savedStateHandle, loadProductsFromOrderInteractor, updateFavoriteProductsInteractor);
  }
}
