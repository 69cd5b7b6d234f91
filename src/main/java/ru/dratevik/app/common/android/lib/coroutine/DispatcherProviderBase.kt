/*
 * Backs DispatcherProvider with the library's global Dispatchers.Main, Dispatchers.Default and
 * Dispatchers.IO singletons.
 */
package ru.dratevik.app.common.android.lib.coroutine

import kotlinx.coroutines.Dispatchers

@Suppress("kotlin:S6305")
internal class DispatcherProviderBase : DispatcherProvider {
    override val mainDispatcher = Dispatchers.Main
    override val defaultDispatcher = Dispatchers.Default
    override val ioDispatcher = Dispatchers.IO
}
