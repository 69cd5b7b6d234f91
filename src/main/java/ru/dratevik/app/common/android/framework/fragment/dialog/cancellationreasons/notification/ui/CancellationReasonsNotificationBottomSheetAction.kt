/*
 * The two actions the bottom sheet sends, button tap (apply) and dismissal (close); handleAction
 * branches on them.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.ui

import ru.dratevik.uikit.model.ViewHolderAction

sealed interface CancellationReasonsNotificationBottomSheetAction: ViewHolderAction {
    data object ApplyNotificationDialogAction: CancellationReasonsNotificationBottomSheetAction
    data object CloseNotificationDialogAction: CancellationReasonsNotificationBottomSheetAction
}
