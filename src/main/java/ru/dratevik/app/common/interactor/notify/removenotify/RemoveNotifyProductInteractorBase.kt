/*
 * Removing a notification here only emits a RemoveNotifyDialogNavAction carrying the id into the
 * opener's shared flow; this code sends no request itself.
 */
package ru.dratevik.app.common.interactor.notify.removenotify

import ru.dratevik.app.common.android.framework.navigation.common.RemoveNotifyDialogNavAction
import ru.dratevik.app.common.interactor.notify.removenotify.router.RemoveNotifyDialogOpenerBase

/**
 * The opener must be a RemoveNotifyDialogOpenerBase, or the cast in removeNotify throws
 * ClassCastException.
 */
class RemoveNotifyProductInteractorBase(
    private val removeNotifyDialogOpener: RemoveNotifyDialogOpener
) : RemoveNotifyProductInteractor {

    override suspend fun removeNotify(notifyId: String) {
        (removeNotifyDialogOpener as RemoveNotifyDialogOpenerBase).navActionFlow.emit(RemoveNotifyDialogNavAction(notifyId))
    }
}
