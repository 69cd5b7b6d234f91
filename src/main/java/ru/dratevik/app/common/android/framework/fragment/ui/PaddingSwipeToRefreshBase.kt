/*
 * Single process-wide padding state that starts at 0. Any write to padding reaches every collector
 * of paddingFlow, which is its read-only view.
 */
package ru.dratevik.app.common.android.framework.fragment.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

object PaddingSwipeToRefreshBase : PaddingSwipeToRefresh {
    override val padding = MutableStateFlow(0)

    val paddingFlow = padding.asStateFlow()
}
