/*
 * Sends navigation back to the basket by emitting a fresh OnBackBasketNavAction into a shared flow
 * that is passed in from outside. Because emit may suspend until the flow accepts the value,
 * callers must run it from a coroutine.
 */
package ru.dratevik.app.purchase.address.edit.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.purchase.OnBackBasketNavAction

class AddressViewModelRouterBase constructor(
    val navigationFlow: MutableSharedFlow<Any>
) : AddressViewModelRouter {

    suspend fun emitBackBasketNav() {
        val action = OnBackBasketNavAction()
        navigationFlow.emit(action)
    }
}
