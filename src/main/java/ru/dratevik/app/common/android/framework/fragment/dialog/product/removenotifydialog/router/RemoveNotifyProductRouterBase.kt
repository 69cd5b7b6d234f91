package ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog.RemoveNotifyProductRouter

/**
 * Adds nothing to RemoveNotifyProductRouter; the flow it receives is held privately.
 */
class RemoveNotifyProductRouterBase(private val _navActionFlow: MutableSharedFlow<*>) : RemoveNotifyProductRouter {

}
