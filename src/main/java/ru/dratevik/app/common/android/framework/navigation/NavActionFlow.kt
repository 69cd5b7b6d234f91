/*
 * Emits a navigation command into the shared flow, suspending while its buffer is full.
 */
package ru.dratevik.app.common.android.framework.navigation

import kotlinx.coroutines.flow.MutableSharedFlow

suspend inline fun emitNavigation(flow: MutableSharedFlow<Navigation>, navigation: Navigation) {
    flow.emit(navigation)
}
