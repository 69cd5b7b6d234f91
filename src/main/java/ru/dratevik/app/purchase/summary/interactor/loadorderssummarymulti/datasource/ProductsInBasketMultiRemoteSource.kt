/*
 * Loads the products in a basket through a GraphQL mutation sent by the Apollo client. The base
 * class supplies execute(), and this class supplies the operation, the error logging and the
 * mapping of the response into Products.
 */
package ru.dratevik.app.purchase.summary.interactor.loadorderssummarymulti.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.CartMiniMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import ru.dratevik.app.purchase.summary.interactor.loadorderssummarymulti.ProductsInBasketMultiDataSource
import ru.dratevik.app.purchase.summary.interactor.loadordersummary.Product
import ru.dratevik.app.type.CartMiniInput
import timber.log.Timber

class ProductsInBasketMultiRemoteSource(
    apollo: ApolloClient,
    remoteSourceFacade: BaseRemoteSourceFacade,
) : BasePurchaseGraphRemoteSource<CartMiniMutation.Data, List<Product>>(apollo, remoteSourceFacade),
    ProductsInBasketMultiDataSource {

    /**
     * Only set in getProductsInBasket, so reading it in getOperation before any such call throws
     * UninitializedPropertyAccessException; it holds the id from the latest call.
     */
    private lateinit var cartId: String

    /**
     * The stored cartId goes into regionId, id comes from the inherited userSettingsHelper cast to
     * UserSettingsHelper (a ClassCastException if it is another type), and items is left absent.
     */
    override fun getOperation(): Operation<CartMiniMutation.Data> {
        return CartMiniMutation(
            input = CartMiniInput(
                id = Optional.Present((userSettingsHelper as UserSettingsHelper).getCardId()),
                regionId = cartId,
                items = Optional.Absent
            )
        )
    }

    override fun onRequestError(e: Exception) {
        // Logs at info level with a copy of the message only, using an empty string when the
        // message is null; nothing is rethrown here.
        val exc = Exception(e.message)
        Timber.Forest.i(exc, exc.message ?: "")
    }

    /**
     * Flattens all groups in order; for example, groups of 2 and 1 items give 3 Products, and no
     * groups give an empty list.
     */
    override fun mapData(data: CartMiniMutation.Data): List<Product> {
        return data.cartMini.groups
            .flatMap { group -> group.items }
            .map { item ->
                item.cartData.let { cartData ->
                    Product(
                        imageUrl = cartData.product.image,
                        count = cartData.quantity
                    )
                }
            }
    }

    override suspend fun getProductsInBasket(cartId: String): List<Product> {
        this.cartId = cartId
        // getOrThrow throws the stored failure instead of returning an empty list.
        return execute().getOrThrow()
    }
}
