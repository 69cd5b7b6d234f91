/*
 * Wraps the shared flow that the notification view model emits navigation events of any type into;
 * the flow's owner collects them.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.CancellationReasonsNotificationDialogViewModelRouter

class CancellationReasonsNotificationDialogViewModelRouterImpl(
    val navigationFlow: MutableSharedFlow<Any>
) : CancellationReasonsNotificationDialogViewModelRouter
