/*
 * Pushes the locally stored basket to the server as a CartMiniMutation through BffClient and turns
 * the server's cart back into a SyncCart of basket entities. invoke builds the mutation with
 * createCartMutation, executes it, then maps the response with mapToSyncCart, and any failure is
 * logged and rethrown unchanged.
 */
package ru.dratevik.app.purchase.firststep.interactor.firststep.datasource

import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.CartMiniMutation
import ru.dratevik.app.common.network.okhttpgraph.BffClient
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity
import ru.dratevik.app.purchase.firststep.interactor.firststep.SyncCart
import ru.dratevik.app.purchase.firststep.interactor.firststep.SyncCartDataSource
import ru.dratevik.app.type.CartItemInput
import ru.dratevik.app.type.CartMiniInput
import timber.log.Timber

class SyncCartRemoteSource(
    private val client: BffClient
) : SyncCartDataSource {

    override suspend fun invoke(
        basket: List<LocalBasketRoomEntity>,
        serverId: String?,
        regionCode: String
    ): SyncCart {
        try {
            val query = createCartMutation(serverId, regionCode, basket)
            val response = client.execute(query)
            // If the response carries no data, the !! throws, and that lands in the catch below
            // like any network error.
            return response.data!!.mapToSyncCart()
        } catch (e: Throwable) {
            // The wrapper is used only for the log entry; the caller receives the original
            // throwable.
            val exception = SyncCartException(e)
            Timber.i(exception, exception.message ?: "")
            throw e
        }
    }

    companion object {
        private fun createCartMutation(
            serverId: String?,
            regionCode: String,
            basket: List<LocalBasketRoomEntity>
        ): CartMiniMutation {
            return CartMiniMutation(
                input = CartMiniInput(
                    id = if (serverId.isNullOrEmpty()) Optional.Absent else Optional.present(
                        serverId
                    ),
                    regionId = regionCode,
                    items = Optional.Present(basket.map {
                        // priceTypeId goes out as a string and comes back through toInt in
                        // mapToSyncCart.
                        CartItemInput(it.xmlId, it.priceTypeId.toString(), it.count, it.isChecked)
                    })
                )
            )
        }

        private fun CartMiniMutation.Data.mapToSyncCart() = SyncCart(
            cardId = cartMini.id,
            items = ArrayList(cartMini.groups.flatMap { group ->
                group.items.map { item ->
                    with(item.cartData) {
                        LocalBasketRoomEntity(
                            priceTypeId = priceTypeID.toInt(),
                            count = quantity,
                            xmlId = product.id,
                            isChecked = isChecked
                        )
                    }
                }
            })
        )

    }
}
