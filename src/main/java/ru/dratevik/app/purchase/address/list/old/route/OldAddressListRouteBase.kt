/*
 * Publishes a navigation action holding the chosen address, which may be null, to the shared flow
 * supplied by the caller.
 */
package ru.dratevik.app.purchase.address.list.old.route

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.purchase.address.OldAddressListToAddressNavAction
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

class OldAddressListRouteBase(
    val navActionFlow: MutableSharedFlow<Any?>,
) {
    suspend fun navigateToAddress(address: UserAddressResult?) {
        val navAction = OldAddressListToAddressNavAction(result = address?.copy())
        // emit may suspend the caller until the shared flow accepts the action.
        navActionFlow.emit(navAction)
    }
}
