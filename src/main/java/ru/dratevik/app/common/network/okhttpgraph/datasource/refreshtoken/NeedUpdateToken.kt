/*
 * Contract for refreshing the auth token, either when needed or forcibly.
 */
package ru.dratevik.app.common.network.okhttpgraph.datasource.refreshtoken

interface NeedUpdateToken {
    suspend fun refreshIfNeeded(force: Boolean)
}
