package ru.dratevik.app.home.interactor.personalrecom

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.common.interactor.widget.WidgetsGraphDataSource
import ru.dratevik.app.common.interactor.widget.datasource.ProductKey
import ru.dratevik.app.common.interactor.widget.datasource.WidgetsRemoteSource
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class GetRecommendsInteractorBase(
    private val userSettingsHelper: IUserSettingsHelper,
    private val widgetsGraphRemoteSource: WidgetsGraphDataSource
) : GetRecommendsInteractor {

    private suspend fun getRecommendedProducts(): List<GoodInSearch> {
        // Logged-out users get an empty list and no request is made.
        if (!userSettingsHelper.isLoggedIn()) return emptyList()

        val types = arrayOf(WidgetType.PERSONAL_RECOMMENDATIONS_MAIN_PAGE)
        // Throws ClassCastException if the injected source is not a WidgetsRemoteSource.
        val widgetsRemoteSource = widgetsGraphRemoteSource as WidgetsRemoteSource
        // A single key with empty values plus an empty user key is sent with this widget type.
        // A failed request also yields an empty list, the same as logged out.
        val widgetsResult = widgetsRemoteSource.loadWidgets(
            *types,
            productKeys = listOf(ProductKey("", "")),
            userKey = ""
        ).getOrNull()

        return widgetsResult?.personalRecommendationsMainPage ?: emptyList()
    }

    override suspend operator fun invoke() = getRecommendedProducts().run {
        RecommendedResult(this)
    }

}
