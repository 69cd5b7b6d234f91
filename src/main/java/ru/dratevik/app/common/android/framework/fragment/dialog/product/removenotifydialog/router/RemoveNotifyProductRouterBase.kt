package ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation

import ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog.RemoveNotifyProductRouter

/**
 * Holds the shared navigation flow the dialog's view model emits its back action into.
 */
class RemoveNotifyProductRouterBase(val navActions: MutableSharedFlow<Navigation>) : RemoveNotifyProductRouter {

}
