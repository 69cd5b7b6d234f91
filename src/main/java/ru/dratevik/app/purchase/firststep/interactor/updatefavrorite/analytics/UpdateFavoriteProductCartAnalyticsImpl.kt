/*
 * Exposes its AppMetricaHelper publicly, so the cart interactor can reach it after casting and
 * send events itself.
 */
package ru.dratevik.app.purchase.firststep.interactor.updatefavrorite.analytics

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.purchase.firststep.interactor.updatefavrorite.UpdateFavoriteProductCartAnalytics

class UpdateFavoriteProductCartAnalyticsImpl(val appMetricaHelper: AppMetricaHelper) : UpdateFavoriteProductCartAnalytics
