/*
 * Implements the update-count analytics contract only to carry an AppMetricaHelper, which
 * UpdateBasketProductInteractorBase reads through a cast.
 */
package ru.dratevik.app.common.interactor.basketproduct.updatebasket.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.UpdateBasketCountEventAnalyticsSender

class UpdateBasketCountEventAnalyticsSenderBase(
    val appMetricaHelper: AppMetricaHelper,
    ) : UpdateBasketCountEventAnalyticsSender {


}
