/*
 * Sends a GraphQL mutation that clears the cart and returns the server's result string. It
 * supplies the three hooks of BaseGraphRemoteSource: building the mutation, logging a failure and
 * picking the result out of the response data.
 */
package ru.dratevik.app.purchase.basket.interactor.clearbasket.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.CartClearMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.purchase.basket.interactor.clearbasket.ClearCartDataSource

import timber.log.Timber

class ClearCartServiceRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : ClearCartDataSource,
    BaseGraphRemoteSource<CartClearMutation.Data, String>(client, facade) {
    /**
     * Cart and location ids are read from userSettings each time this runs, so the mutation
     * targets whatever cart is current at that moment.
     */
    override fun buildOperation(): Operation<CartClearMutation.Data> {
        return CartClearMutation(
            id = userSettings.getCartId(),
            locationId = userSettings.getLocationId()
        )
    }

    override fun onError(e: Exception) {
        Timber.e(Exception(e.message), e.message ?: "")
    }

    /**
     * The result can be null when the server sends no result.
     */
    override fun CartClearMutation.Data.extractResult(): String? {
        return cartClear.result
    }

}
