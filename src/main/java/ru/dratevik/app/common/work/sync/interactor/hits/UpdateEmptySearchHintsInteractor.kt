package ru.dratevik.app.common.work.sync.interactor.hits

/**
 * Refreshes the search hints shown for an empty search field.
 */
interface UpdateEmptySearchHintsInteractor {
    suspend operator fun invoke()
}
