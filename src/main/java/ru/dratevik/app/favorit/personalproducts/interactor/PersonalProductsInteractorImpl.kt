/*
 * Loads personal products for the current user. When the user is signed out, it returns NeedAuth
 * without any request. Otherwise it sets the remote source's userId and sortType, runs the query,
 * and wraps the list as Result or EmptyResult. When selectedForYou is set, a non-empty result also
 * reports an analytics event.
 */
package ru.dratevik.app.favorit.personalproducts.interactor

import ru.dratevik.app.common.interactor.product.common.module.SortType
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.favorit.personalproducts.interactor.analytics.PersonalProductsAnalyticsImpl
import ru.dratevik.app.favorit.personalproducts.interactor.datasource.PersonalProductsRemoteSource

internal class PersonalProductsInteractorImpl(
    private val userSettings: IUserSettingsHelper,
    private val personalProductsDataSource: PersonalProductsDataSource,
    private val personalProductsAnalytics: PersonalProductsAnalytics
) : PersonalProductsInteractor {

    suspend fun invoke(sortType: SortType, selectedForYou: Boolean): PersonalProducts {
        if (userSettings.isLoggedIn()) {
            with(personalProductsDataSource as PersonalProductsRemoteSource) {
                // userId is filled with the region code. Both lateinit fields must be set here,
                // before execute builds the query.
                this.userId = userSettings.getRegionCode()
                this.sortType = sortType
            }
        } else {
            return PersonalProducts.NeedAuth
        }
        val goodsInSearchList =
            (personalProductsDataSource as PersonalProductsRemoteSource).execute().getOrThrow()
        return if (goodsInSearchList.isNotEmpty()) {
            // The event fires only for non-empty lists; an empty list returns EmptyResult without
            // reporting.
            if (selectedForYou) {
                (personalProductsAnalytics as PersonalProductsAnalyticsImpl)
                    .appMetricaHelper.reportEvent("selected_for_you_show")
            }
            PersonalProducts.Result(goodsInSearchList)
        } else {
            PersonalProducts.EmptyResult
        }
    }
}
