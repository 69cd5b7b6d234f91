/*
 * The contract for fetching related promos in one suspending call.
 */
package ru.dratevik.app.main.interactor.relatedpromos

interface GetRelatedPromosInteractor {
    suspend operator fun invoke(): RelatedPromosResult
}
