/*
 * Implements the pickup router over an injected shared flow. A request to go back to the basket
 * becomes an action object emitted into that flow.
 */
package ru.dratevik.app.purchase.pickup.common.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.purchase.OnBackBasketNavAction

class PickupCommonViewModelRouterImpl(
    override val navigationFlow: MutableSharedFlow<Any>,
) : PickupCommonViewModelRouter {

    /**
     * Per MutableSharedFlow.emit, this suspends while the buffer is full. Each call emits a new
     * action instance.
     */
    suspend fun emitOnBackBasketNav() {
        navigationFlow.emit(OnBackBasketNavAction())
    }
}
