/*
 * Declares the contract for recording a product id as watched.
 */
package ru.dratevik.app.common.interactor.watched.interactor.watcher.datasource

interface WatchedProductLocalSource {
    suspend fun setWatchedXmlId(xmlId: String)
}
