package ru.dratevik.app.common.android.lib.coroutine

import kotlinx.coroutines.Dispatchers

@Suppress("kotlin:S6305")
internal class DispatcherProviderBase : DispatcherProvider {
    /**
     * Dispatchers.Main needs the Android main looper, so using it off-device fails.
     */
    val mainDispatcher = Dispatchers.Main
    val defaultDispatcher = Dispatchers.Default
    val ioDispatcher = Dispatchers.IO
}
