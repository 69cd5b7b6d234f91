/*
 * Fetches the user's delivery addresses by sending a cart pre-order mutation with courier receipt
 * and the delivery step. It then maps the returned addresses into UserAddressResult values. Like
 * the cart-clearing source, it supplies the operation-building, error-logging and
 * result-extracting hooks of BaseGraphRemoteSource.
 */
package ru.dratevik.app.purchase.basket.interactor.lastaddress.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.LastAddressCartPreOrderMutation
import ru.dratevik.app.catalog.productdetails.adapter.holder.IntArgHolder
import ru.dratevik.app.common.model.formatters.format
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult
import ru.dratevik.app.purchase.basket.interactor.lastaddress.LastAddressDaraSource
import ru.dratevik.app.type.CartPreOrderInput
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.StepOrderType

import timber.log.Timber

class LastAddressRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : LastAddressDaraSource,
    BaseGraphRemoteSource<LastAddressCartPreOrderMutation.Data, List<UserAddressResult>>(
        client,
        facade
    ) {

    /**
     * The cart id goes through format with IntArgHolder(29) before it is sent, while the location
     * id is sent as stored. Wrapping receiveType and stepOrder in Optional.Present puts both
     * values into the input.
     */
    override fun buildOperation(): Operation<LastAddressCartPreOrderMutation.Data> {

        return LastAddressCartPreOrderMutation(
            CartPreOrderInput(
                id = format(userSettings.getCartId(), IntArgHolder(29)),
                locationId = userSettings.getLocationId(),
                receiveType = Optional.Present(ReceiveType.courier),
                stepOrder = Optional.Present(StepOrderType.delivery)
            )
        )

    }

    override fun onError(e: Exception) {
        Timber.e(Exception(e.message), e.message ?: "")
    }

    /**
     * A missing delivery block or address list yields an empty list rather than null, so the
     * interactor goes to new-address entry. A null entry in the list still becomes a
     * UserAddressResult whose fields are null and whose isDefault is false.
     */
    override fun LastAddressCartPreOrderMutation.Data.extractResult(): List<UserAddressResult>? {
        return preOrder.cart.delivery?.addresses?.map {
            // Phone number and user name come from local settings, not from the response, and
            // longitude and latitude are always null.
            UserAddressResult(
                flagIsDefault = it?.isDefault,
                id = it?.id,
                street = it?.street,
                isDefault = it?.isDefault ?: false,
                phoneNumber = userSettings.getPhoneNumber(),
                userFullName = userSettings.sharedPreferences.getString("user_login"),
                entrance = it?.entrance,
                house = it?.house,
                apartment = it?.apartment,
                floor = it?.floor,
                intercom = it?.intercom,
                comment = it?.comment,
                longitude = null,
                latitude = null
            )
        } ?: listOf()
    }

}
