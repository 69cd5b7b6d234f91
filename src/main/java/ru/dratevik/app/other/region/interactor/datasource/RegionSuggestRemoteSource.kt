/*
 * Region suggestion contract: assign keyword, then call execute() to get the result wrapped in RH.
 */
package ru.dratevik.app.other.region.interactor.datasource

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.other.region.interactor.datasource.model.RegionSuggestResponseEntity

interface RegionSuggestRemoteSource {
    var keyword: String

    suspend fun execute(): RH<RegionSuggestResponseEntity>
}
