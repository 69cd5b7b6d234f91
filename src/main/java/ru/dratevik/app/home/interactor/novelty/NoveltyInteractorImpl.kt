/*
 * Loads novelty products for the user's region when the toggle allows it, and otherwise returns an
 * empty result without making any network call.
 */
package ru.dratevik.app.home.interactor.novelty

import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.home.interactor.novelty.datasource.NoveltyRemoteSourceImpl
import ru.dratevik.app.home.interactor.novelty.datasource.NoveltyToggle

class NoveltyInteractorImpl(
        val toggle: NoveltyToggle,
        val noveltyRemoteSource: NoveltyRemoteSource,

        private val settingsHelper: UserSettingsHelper
): NoveltyInteractor {

    override suspend fun invoke(): NoveltyResult {
        if (!toggle.isEnabled) {
            return NoveltyResult(products = emptyList())
        }

        val regionCode = settingsHelper.getRegionCode()
        // The source must be a NoveltyRemoteSourceImpl, because city is lateinit there and has to
        // be set before execute builds the query; getOrThrow rethrows any failure to the caller.
        val products = (noveltyRemoteSource as NoveltyRemoteSourceImpl).apply {
            this.city = regionCode
        }.execute().getOrThrow()
        return NoveltyResult(
                products = products
        )
    }
}
