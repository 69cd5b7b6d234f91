/*
 * Combines personal recommendation products and a featuring block into one result. invoke first
 * fetches recommendations, then calls the featuring block interactor in sequence. Recommendations
 * come from the widgets source after their request parameters are set as fields, and the request
 * is skipped when the user setting is off.
 */
package ru.dratevik.app.home.interactor.personalrecom

import ru.dratevik.app.common.interactor.featuring.FeaturingBlockInteractor
import ru.dratevik.app.common.interactor.featuring.FeaturingBlockInteractorBase
import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.common.interactor.widget.WidgetsGraphDataSource
import ru.dratevik.app.common.interactor.widget.datasource.ProductKey
import ru.dratevik.app.common.interactor.widget.datasource.WidgetsRemoteSource
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

internal class GetRecommendsAndFeaturingInteractorBase(
    val userSettingsHelper: IUserSettingsHelper,
    val widgetsGraphRemoteSource: WidgetsGraphDataSource,
    val featuringBlockInteractor: FeaturingBlockInteractor
) : GetRecommendsAndFeaturingInteractor {

    suspend fun getRecommendedProducts(): List<Any> {
        // Returns empty without a network call when personal recommendations are off; the cast
        // throws if the helper is not a UserSettingsHelper.
        if ((userSettingsHelper as UserSettingsHelper).isPersonalRecommendationsEnabled().not()) return emptyList()
        // Request parameters live as fields on the source and must be assigned before request() is
        // called.
        val remoteSource = widgetsGraphRemoteSource as WidgetsRemoteSource
        remoteSource.types = arrayOf(WidgetType.PERSONAL_RECOMMENDATIONS_MAIN_PAGE).toList()
        remoteSource.products = listOf(ProductKey("", ""))
        remoteSource.categoryID = ""
        // A null unwrapped response or null products both yield an empty list.
        return remoteSource.request().unwrap()?.products ?: emptyList()
    }

    suspend operator fun invoke(): RecommendedAndFeaturingResult {
        val recommended = getRecommendedProducts()
        val featuringBlock = (featuringBlockInteractor as FeaturingBlockInteractorBase).invoke()
        return RecommendedAndFeaturingResult(recommended, featuringBlock)
    }
}
