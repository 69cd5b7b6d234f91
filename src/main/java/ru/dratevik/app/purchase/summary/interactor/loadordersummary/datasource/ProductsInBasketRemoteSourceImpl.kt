/*
 * Loads the products currently in a basket by sending CartMiniMutation through Apollo, then
 * flattens the response into a list of Product with image and quantity only. getProductsInBasket
 * stores the cart id in a field that getOperation reads, so the id must be set before execute
 * runs. The caller gets the unwrapped result from getOrThrow, so a failure surfaces as a thrown
 * exception.
 */
package ru.dratevik.app.purchase.summary.interactor.loadordersummary.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional


import ru.dratevik.app.CartMiniMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import ru.dratevik.app.purchase.summary.interactor.loadordersummary.Product
import ru.dratevik.app.purchase.summary.interactor.loadordersummary.ProductsInBasketDataSource
import ru.dratevik.app.type.CartMiniInput

import timber.log.Timber

class ProductsInBasketRemoteSourceImpl(
    client: ApolloClient,
    baseRemoteSourceFacade: BaseRemoteSourceFacade
) : BasePurchaseGraphRemoteSource<CartMiniMutation.Data, List<Product>>(
    client = client,
    baseRemoteSourceFacade = baseRemoteSourceFacade
), ProductsInBasketDataSource {
    /**
     * Set by getProductsInBasket before each request; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cartId: String

    // Built on every request so that the current cart id is used
    override fun getOperation() = CartMiniMutation(
            input = CartMiniInput(
                id = Optional.Present(userSettingsHelper.getCardId()),
                regionId = cartId,
                items = Optional.Absent
            )
        )

    /**
     * Logs at info level a new Exception carrying only the original message, so the original type
     * and cause are not logged; nothing is rethrown here.
     */
    override fun onRequestError(e: Exception) {
        val accordingException = Exception(e.message)
        Timber.i(
            t = accordingException,
            message = accordingException.message.orEmpty()
        )
    }

    /**
     * Groups are flattened in order, for example groups of 2 and 3 items give 5 products, and
     * empty groups add nothing.
     */
    override fun mapData(data: CartMiniMutation.Data): List<Product> =
        data.cartMini
            .groups
            .flatMap { it.items }
            .map {
                Product(
                    imageUrl = it.cartData.product.image,
                    count = it.cartData.quantity
                )
            }

    override suspend fun getProductsInBasket(cartId: String): List<Product> {
        this.cartId = cartId
        // getOrThrow turns a failed result into a thrown exception for the caller.
        return execute().getOrThrow()
    }
}
