/*
 * Exposes main, default and IO coroutine dispatchers through one interface, so implementations can
 * supply different dispatchers.
 */
package ru.dratevik.app.common.android.lib.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

interface DispatcherProvider {
    val mainDispatcher: MainCoroutineDispatcher

    val defaultDispatcher: CoroutineDispatcher

    val ioDispatcher: CoroutineDispatcher
}
