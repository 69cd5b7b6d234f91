/*
 * Contract for fetching new products; callers suspend until a NoveltyResult is ready.
 */
package ru.dratevik.app.home.interactor.novelty

interface NoveltyInteractor {
    suspend fun invoke(): NoveltyResult
}
