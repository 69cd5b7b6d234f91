/*
 * Builds a ProductReviewViewModel through the static newInstance, whose only dependency, the
 * remote source for creating a product review, is passed straight to the constructor.
 */
package ru.dratevik.app.catalog.productdetails.dialog.productreview;

import dagger.internal.Factory;

import ru.dratevik.app.catalog.productdetails.interactor.common.CreateProductReviewRemoteSource;

public abstract class ProductReviewViewModel_Factory implements Factory<ProductReviewViewModel> {
  public static ProductReviewViewModel newInstance(
      CreateProductReviewRemoteSource createProductReviewRemoteSource) {
    return new ProductReviewViewModel(createProductReviewRemoteSource);
  }
}
