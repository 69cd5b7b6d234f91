/*
 * Turns the dialog's outcome into navigation by emitting actions into the shared flow passed to
 * the constructor. Back is emitted before the success notice, so each collector of the flow
 * receives them in that order.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth.NeedAuthAndDrugNotifyRouter
import ru.dratevik.app.common.android.framework.navigation.Navigation
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.navigation.common.SuccessNotifyProductNavAction

class NeedAuthAndDrugNotifyRouterBase(
    val navActionFlow: MutableSharedFlow<Navigation>,
) : NeedAuthAndDrugNotifyRouter {

    override suspend fun onBackAndSuccessDialog() {
        // emit suspends while the flow's buffer is full, so this method may not return at once.
        navActionFlow.emit(SimpleBackAction)
        navActionFlow.emit(SuccessNotifyProductNavAction())
    }

}
