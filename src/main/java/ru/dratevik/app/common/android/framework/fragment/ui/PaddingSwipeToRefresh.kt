/*
 * Contract that exposes a mutable integer flow holding the swipe-to-refresh padding, which any
 * holder can write.
 */
package ru.dratevik.app.common.android.framework.fragment.ui

import kotlinx.coroutines.flow.MutableStateFlow

interface PaddingSwipeToRefresh {
    val padding: MutableStateFlow<Int>
}
