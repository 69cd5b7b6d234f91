/*
 * Turns a request to open the address screen into a navigation action that is emitted on a shared
 * flow for whoever collects it.
 */
package ru.dratevik.app.purchase.address.list.route

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.purchase.address.AddressListToAddressNavAction
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

class AddressListRouteBase constructor(
    private val navActionFlow: MutableSharedFlow<in AddressListToAddressNavAction>
) {
    suspend fun navigateToAddress(userAddress: UserAddressResult?) {
        // A null address is sent as the empty address.
        val addressUserAddress = userAddress?.copy() ?: UserAddressResult.EMPTY
        // The call suspends, so it needs a coroutine. It may wait for subscribers, depending on
        // how the flow's buffer is set up.
        navActionFlow.emit(
            AddressListToAddressNavAction(
                result = addressUserAddress
            )
        )
    }
}
