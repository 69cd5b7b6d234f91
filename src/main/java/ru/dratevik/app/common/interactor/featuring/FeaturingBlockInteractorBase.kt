/*
 * Turns featuring-block requests into calls to the remote source, adding the place and the region
 * code from user settings. Both injected objects are cast to their concrete classes, so other
 * implementations fail with ClassCastException. When the source returns null, the caller receives
 * an empty block instead: null banner, empty title and no products.
 */
package ru.dratevik.app.common.interactor.featuring

import ru.dratevik.app.common.interactor.featuring.datasource.FeaturingBlockRemoteSourceBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class FeaturingBlockInteractorBase(
        private val featuringBlockRemoteSource: FeaturingBlockRemoteSource,
        private val userSettings: IUserSettingsHelper
) : FeaturingBlockInteractor {

    /**
     * The empty query is ignored downstream, because a Main request sends no query.
     */
    override suspend fun getMainFeaturingBlock(): FeaturingBlockResult =
            (featuringBlockRemoteSource as FeaturingBlockRemoteSourceBase)
                    .getFeaturingBlock("",
                            FeaturingPlace.Main, (userSettings as UserSettingsHelper).getRegionCode())
                    ?: FeaturingBlockResult(null, "", emptyList())

    /**
     * The query string is passed through unchanged and goes out as the search argument.
     */
    override suspend fun getSearchFeaturingBlock(query: String): FeaturingBlockResult =
            (featuringBlockRemoteSource as FeaturingBlockRemoteSourceBase)
                    .getFeaturingBlock(query,
                            FeaturingPlace.Search, (userSettings as UserSettingsHelper).getRegionCode())
                    ?: FeaturingBlockResult(null, "", emptyList())
}
