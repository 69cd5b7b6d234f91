/*
 * Repeats a past order by sending its products to the server as a GraphQL cart mutation and
 * turning the cart the server returns into local basket rows. getOperation builds the mutation
 * from the products field, mapData turns the response into a RepeatOrder, and onRequestError only
 * logs. products is lateinit, so it must be assigned before getOperation runs, or reading it
 * throws.
 */
package ru.dratevik.app.common.interactor.orderhistory.repeatorder.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.CartMiniMutation
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.orderhistory.repeatorder.RepeatOrder
import ru.dratevik.app.common.interactor.orderhistory.repeatorder.RepeatOrderServiceDataSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity
import ru.dratevik.app.type.CartItemInput
import ru.dratevik.app.type.CartMiniInput

import timber.log.Timber

internal class RepeatOrderServiceRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<CartMiniMutation.Data, RepeatOrder>(client, facade),
    RepeatOrderServiceDataSource {

    // Products of the order to repeat; set before the request is executed
    lateinit var products: List<OrdersHistoryData.OrderProduct>

    override fun getOperation(): Operation<CartMiniMutation.Data> {
        // An empty card id becomes null, so presentIfNotNull leaves id absent instead of sending
        // an empty string. items is always present, and is an empty list when products is empty.
        val input = CartMiniInput(
            id = Optional.presentIfNotNull(userSettingsHelper.getCardId().ifEmpty { null }),
            regionId = userSettingsHelper.getRegionCode(),
            items = Optional.present(products.map {
                // A missing xmlId becomes "" and a missing quantity becomes 0. Every item is
                // marked checked.
                CartItemInput(
                    productID = it.xmlId ?: "",
                    priceTypeID = it.priceTypeId.toString(),
                    quantity = it.quantity?.toInt() ?: 0,
                    isChecked = true,
                )
            })
        )
        return CartMiniMutation(
            input = input
        )
    }

    /**
     * Only logs. The message is wrapped in a new Exception, so the logged stack trace starts here
     * rather than at the original failure. It is logged twice, at error and at info level.
     */
    override fun onRequestError(e: Exception) {
        val repeatOrderError = Exception(e.message)
        Timber.e(repeatOrderError, repeatOrderError.message)
        Timber.i(Exception(e.message), "RepeatOrderServiceRemoteSource")
    }

    override fun mapData(data: CartMiniMutation.Data): RepeatOrder {
        val localBasketEntityList = ArrayList<LocalBasketRoomEntity>()
        val cart = data.cartMini
        val id = cart.id
        // Flattens every item of every group into one list, in group order, so an empty cart gives
        // an empty list. toInt throws NumberFormatException for a non-numeric priceTypeID, which
        // stops the mapping.
        cart.groups.forEach { group ->
            group.items.forEach { cartItem ->
                val localBasketEntity = LocalBasketRoomEntity(
                    priceTypeId = cartItem.cartData.priceTypeID.toInt(),
                    count = cartItem.cartData.quantity,
                    xmlId = cartItem.cartData.product.id,
                    isChecked = cartItem.cartData.isChecked
                )
                localBasketEntityList.add(localBasketEntity)
            }
        }
        return RepeatOrder(items = localBasketEntityList, id = id)
    }
}
