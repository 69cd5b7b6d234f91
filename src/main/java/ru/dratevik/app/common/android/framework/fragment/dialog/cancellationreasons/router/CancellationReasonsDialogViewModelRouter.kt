/*
 * Exposes a shared flow that accepts any value as a navigation event.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.router

import kotlinx.coroutines.flow.MutableSharedFlow

interface CancellationReasonsDialogViewModelRouter {
    val navigationFlow: MutableSharedFlow<Any>
}
