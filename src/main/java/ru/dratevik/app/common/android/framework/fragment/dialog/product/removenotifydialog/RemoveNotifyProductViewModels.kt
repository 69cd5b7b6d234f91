/*
 * Handles the remove-notification dialog's actions in coroutines started with launch. For each
 * action, the router is cast to RemoveNotifyProductRouterBase and a back action is emitted on its
 * navActions flow. removeNotify first deletes the notification for the string nav argument.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog

import androidx.lifecycle.SavedStateHandle

import dagger.Lazy

import ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog.router.RemoveNotifyProductRouterBase
import ru.dratevik.app.common.android.framework.getNavArguments
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.interactor.notify.NotifyProductInteractor

class RemoveNotifyProductViewModels(
    private val notifyProductInteractor: Lazy<NotifyProductInteractor>,
    private val router: RemoveNotifyProductRouter,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    fun goBack() {
        launch {
            (router as RemoveNotifyProductRouterBase).navActions.emit(SimpleBackAction)
        }
    }

    fun removeNotify() {
        launch {
            // With no nav argument the delete is skipped, but the dialog still closes.
            savedStateHandle.getNavArguments<String>()?.let {
                // Dagger's Lazy creates the interactor only when the first delete runs.
                notifyProductInteractor.get().notifyDelete(it)
            }
            (router as RemoveNotifyProductRouterBase).navActions.emit(SimpleBackAction)
        }
    }
}
