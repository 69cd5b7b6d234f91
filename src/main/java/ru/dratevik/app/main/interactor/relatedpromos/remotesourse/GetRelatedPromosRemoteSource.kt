/*
 * Declares a suspending fetch that returns an RH of RelatedPromosResult for callers to await.
 */
package ru.dratevik.app.main.interactor.relatedpromos.remotesourse

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.main.interactor.relatedpromos.RelatedPromosResult

interface GetRelatedPromosRemoteSource {
    suspend fun execute(): RH<RelatedPromosResult>
}
