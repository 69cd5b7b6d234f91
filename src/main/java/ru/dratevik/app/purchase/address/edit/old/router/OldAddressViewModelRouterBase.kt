/*
 * Sends back navigation as an OnBackBasketNavAction on the injected shared flow, and navigateBack
 * suspends whenever emit suspends.
 */
package ru.dratevik.app.purchase.address.edit.old.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.purchase.OnBackBasketNavAction

class OldAddressViewModelRouterBase(
    val navigationFlow: MutableSharedFlow<Any>
) : OldAddressViewModelRouter {

    override suspend fun navigateBack() {
        navigationFlow.emit(OnBackBasketNavAction())
    }
}
