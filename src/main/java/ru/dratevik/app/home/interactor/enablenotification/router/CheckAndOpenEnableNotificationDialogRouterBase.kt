/*
 * Opens the enable-notification dialog by emitting a new bottom-sheet object onto the shared
 * navigation flow passed in at construction.
 */
package ru.dratevik.app.home.interactor.enablenotification.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.home.interactor.enablenotification.CheckAndOpenEnableNotificationDialogRouter
import ru.dratevik.app.main.router.EnableNotificationBottomSheetDialog

class CheckAndOpenEnableNotificationDialogRouterBase(
    private val navigationFlow: MutableSharedFlow<Any?>
) : CheckAndOpenEnableNotificationDialogRouter {
    override suspend fun openDialog() {
        // Suspends while slow subscribers fill the flow's buffer. With no subscribers and no
        // replay, the value is dropped.
        navigationFlow.emit(EnableNotificationBottomSheetDialog())
    }
}
