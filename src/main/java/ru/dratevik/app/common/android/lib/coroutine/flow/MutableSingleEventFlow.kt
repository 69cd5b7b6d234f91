package ru.dratevik.app.common.android.lib.coroutine.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/* Use this function for MutableSharedFlow for Single Event Flow */
internal fun <T> singleEventFlow() = MutableSharedFlow<T>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
)
