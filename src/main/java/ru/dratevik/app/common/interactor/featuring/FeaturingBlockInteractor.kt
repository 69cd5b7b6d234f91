/*
 * Contract for loading the featuring block for the main screen or for a search query.
 */
package ru.dratevik.app.common.interactor.featuring

interface FeaturingBlockInteractor {
    suspend fun getMainFeaturingBlock(): FeaturingBlockResult

    suspend fun getSearchFeaturingBlock(query: String): FeaturingBlockResult
}
