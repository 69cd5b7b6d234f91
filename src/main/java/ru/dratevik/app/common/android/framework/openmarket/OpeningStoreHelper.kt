/*
 * Declares a suspending action that opens the store page.
 */
package ru.dratevik.app.common.android.framework.openmarket

interface OpeningStoreHelper {
    suspend fun openStore(): Unit
}
