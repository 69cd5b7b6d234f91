/*
 * Fetches the user's delivery addresses by sending a pre-order GraphQL mutation through Apollo and
 * mapping the reply into UserAddressResult items. The three overrides are hooks of
 * BaseGraphRemoteSource. getOperation builds the request from stored user settings. mapData turns
 * a response into a list, and onRequestError logs failures.
 */
package ru.dratevik.app.purchase.address.list.interactor.address.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.LastAddressCartPreOrderMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressesListServiceDataSource
import ru.dratevik.app.type.CartPreOrderInput
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.StepOrderType

import timber.log.Timber

class UserAddressesListServiceRemoteSource(
    client: ApolloClient,
    remoteSourceFacade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<LastAddressCartPreOrderMutation.Data, List<UserAddressResult>>(
    apolloClient = client,
    baseRemoteSourceFacade = remoteSourceFacade
), UserAddressesListServiceDataSource {

    override fun getOperation(): Operation<LastAddressCartPreOrderMutation.Data> {
        // userSettingsHelper is inherited from the base class, and this cast throws
        // ClassCastException if it is not a UserSettingsHelper.
        val settings = userSettingsHelper as UserSettingsHelper
        // Requests courier receipt at the delivery step, using the id from getCardId and the
        // stored region code.
        return LastAddressCartPreOrderMutation(
            input = CartPreOrderInput(
                id = settings.getCardId().ifEmpty { "" },
                regionId = settings.getRegionCode(),
                receiveType = Optional.present(ReceiveType.courier),
                step = Optional.present(StepOrderType.delivery),
            )
        )
    }

    override fun onRequestError(e: Exception) {
        // Rewraps the failure as a new Exception that carries only the message, so the logged
        // stack trace starts here and the original cause is not attached.
        val error = Exception(e.message)
        Timber.e(error, error.message)
    }

    override fun mapData(data: LastAddressCartPreOrderMutation.Data): List<UserAddressResult> {
        // If the delivery options or their address list are null, the result is an empty list
        // rather than an error.
        return data.cartPreOrder.availableOptions.delivery?.addresses?.let { addresses ->
            addresses.toMutableList().map {
                // Both selected and isLastOrderAddress come from the same isSelected flag, so they
                // are always equal in this mapping.
                UserAddressResult(
                    selected = it.isSelected,
                    id = it.id,
                    addressString = it.formattedAddress,
                    isLastOrderAddress = it.isSelected,
                    entrance = it.entrance,
                    office = it.office,
                    floor = it.floor
                )
            }
        } ?: listOf()
    }
}
