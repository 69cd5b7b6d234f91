/*
 * Builds the sales result for the home screen. It returns an empty list when the novelty toggle is
 * off. Otherwise it loads products for the user's region from the remote source.
 */
package ru.dratevik.app.home.interactor.sales

import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.home.interactor.novelty.datasource.NoveltyToggle
import ru.dratevik.app.home.interactor.sales.datasource.SalesRemoteSourceImpl

class SalesInteractorImpl(
        private val noveltyToggle: NoveltyToggle,
        private val salesRemoteSource: SalesRemoteSource,
        private val userSettingsHelper: UserSettingsHelper,
) : SalesInteractor {

    override suspend operator fun invoke(): SalesResult {
        // The toggle is checked first, so no region lookup or network request happens while it is
        // disabled.
        if (!noveltyToggle.isEnabled) {
            return SalesResult(products = emptyList())
        }
        val cityCode = userSettingsHelper.getRegionCode()
        // The cast requires the injected source to be SalesRemoteSourceImpl. cityCode must be set
        // before execute, because getOperation reads it. Any failure from execute is rethrown to
        // the caller by getOrThrow.
        val products = (salesRemoteSource as SalesRemoteSourceImpl).also {
            it.cityCode = cityCode
        }.execute().getOrThrow()
        return SalesResult(
                products = products
        )
    }
}
