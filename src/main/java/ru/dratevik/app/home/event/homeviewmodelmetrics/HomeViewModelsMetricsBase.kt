/*
 * Gathers several home screen metrics roles into one object, so a single instance can be passed
 * wherever any of the four interfaces is required. The class has no body, so every member those
 * interfaces need must already have an implementation in the interfaces themselves.
 */
package ru.dratevik.app.home.event.homeviewmodelmetrics

import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.home.interactor.catalogopen.CategoryOpenScreenMetrics
import ru.dratevik.app.home.interactor.config.CloseFreeDeliveryBannerMetrics
import ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer.GetLoyaltyInfoFromHomeMetrics

class HomeViewModelsMetricsBase(
    val stringProvider: StringProvider,
    val appMetricaHelper: AppMetricaHelper,
    val userSettings: IUserSettingsHelper,
) : HomeViewModelsMetrics,
    CloseFreeDeliveryBannerMetrics,
    CategoryOpenScreenMetrics,
    GetLoyaltyInfoFromHomeMetrics
