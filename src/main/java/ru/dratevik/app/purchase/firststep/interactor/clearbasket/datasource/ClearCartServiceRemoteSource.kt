/*
 * Runs the cart-clear GraphQL mutation through BaseGraphRemoteSource and maps the response to the
 * cleared cart's id. The base class calls getOperation, onRequestError and mapData. getOperation
 * reads cartId and regionName, so both must be assigned before each request.
 */
package ru.dratevik.app.purchase.firststep.interactor.clearbasket.datasource

import com.apollographql.apollo3.ApolloClient
import ru.dratevik.app.CartClearMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.purchase.firststep.interactor.clearbasket.ClearCartDataSource
import timber.log.Timber

internal class ClearCartServiceRemoteSource constructor(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<CartClearMutation.Data, String>(client, facade),
    ClearCartDataSource {

    /**
     * Both fields must be set before the operation is built, because reading an unset lateinit var
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cartId: String
    lateinit var regionName: String

    // A new mutation is built from the current values on every access
    override fun getOperation() = CartClearMutation(cartId, regionName)

    /**
     * Logs at info level a new Exception that carries only the message, and uses the message as
     * log text, or an empty string when it is null.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), e.message.orEmpty())
    }

    /**
     * Returns the id of the cartClear object in the mutation response.
     */
    override fun mapData(data: CartClearMutation.Data): String {
        return data!!.cartClear.id
    }
}
