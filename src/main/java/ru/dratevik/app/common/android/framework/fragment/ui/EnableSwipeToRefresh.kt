/*
 * Contract that exposes a read-only flow telling whether a refresh is in progress.
 */
package ru.dratevik.app.common.android.framework.fragment.ui

import kotlinx.coroutines.flow.StateFlow

interface EnableSwipeToRefresh {
    val refreshingFlow: StateFlow<Boolean>
}
