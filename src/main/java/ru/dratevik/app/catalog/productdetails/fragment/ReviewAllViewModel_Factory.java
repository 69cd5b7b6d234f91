/*
 * Builds a ReviewAllViewModel through the static newInstance, which forwards the analytics helper,
 * the product reviews remote source, the user settings helper and a kotlinx MutableSharedFlow, in
 * that order. The flow parameter carries no element type, so this method puts no limit on the
 * values shared through it.
 */
package ru.dratevik.app.catalog.productdetails.fragment;

import dagger.internal.Factory;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.dratevik.app.catalog.productdetails.interactor.common.ProductReviewsRemoteSource;
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper;
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper;

public abstract class ReviewAllViewModel_Factory implements Factory<ReviewAllViewModel> {
  public static ReviewAllViewModel newInstance(AppMetricaHelper appMetricaHelper,
      ProductReviewsRemoteSource productReviewsRemoteSource,
      IUserSettingsHelper userSettingsHelper, MutableSharedFlow busCartUpdate) {
    return new ReviewAllViewModel(appMetricaHelper, productReviewsRemoteSource, userSettingsHelper, busCartUpdate);
  }
}
