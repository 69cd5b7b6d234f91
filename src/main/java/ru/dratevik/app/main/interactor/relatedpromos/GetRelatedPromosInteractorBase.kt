/*
 * Fetches related promos from the remote source.
 */
package ru.dratevik.app.main.interactor.relatedpromos

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.main.interactor.relatedpromos.remotesourse.GetRelatedPromosRemoteSource

class GetRelatedPromosInteractorBase(
    private val relatedPromosRemoteSource: GetRelatedPromosRemoteSource
) : GetRelatedPromosInteractor {

    override suspend operator fun invoke(): RelatedPromosResult {
        val result: RH<RelatedPromosResult> = relatedPromosRemoteSource.execute()

        // When getOrNull gives null, callers receive an empty promo list instead.
        return result.getOrNull() ?: RelatedPromosResult(emptyList())
    }
}
