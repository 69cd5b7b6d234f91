/*
 * Keeps the refresh state in a mutable flow that its owner sets, starting at false. Readers see
 * that state only through the read-only refreshingFlow.
 */
package ru.dratevik.app.common.android.framework.fragment.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class EnableSwipeToRefreshBase : EnableSwipeToRefresh {
    val isRefreshing = MutableStateFlow(false)

    override val refreshingFlow = isRefreshing.asStateFlow()
}
