/*
 * Implements RemoveNotifyDialogOpener and holds a mutable shared flow of untyped navigation
 * actions; the class body declares no members.
 */
package ru.dratevik.app.common.interactor.notify.removenotify.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.common.interactor.notify.removenotify.RemoveNotifyDialogOpener

internal class RemoveNotifyDialogOpenerBase(
    val navActionFlow: MutableSharedFlow<Any>,
) : RemoveNotifyDialogOpener {
}
