/*
 * Sends the local basket to the server as a cart mutation and turns the server's reply back into
 * local basket entities. The list to send lives in basketEntities, which getOperation reads to
 * build the mutation input together with the card id and region code from userSettingsHelper.
 * mapData flattens the returned cart into a BasketSyncResult.
 */
package ru.dratevik.app.common.work.sync.interactor.synbasket.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.SyncCartMiniMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity
import ru.dratevik.app.common.work.sync.interactor.synbasket.BasketSyncResult
import ru.dratevik.app.common.work.sync.interactor.synbasket.SyncBasketBackgroundServiceDataSource
import ru.dratevik.app.type.CartItemInput
import ru.dratevik.app.type.CartMiniInput

import timber.log.Timber

class SyncBasketBackgroundServiceRemoteSource(
    apolloClient: ApolloClient,
    tokenFacade: BaseRemoteSourceFacade,
) :
    BaseGraphRemoteSource<SyncCartMiniMutation.Data, BasketSyncResult>(apolloClient, tokenFacade),
    SyncBasketBackgroundServiceDataSource {

    /**
     * Must be assigned before getOperation runs; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var basketEntities: List<LocalBasketRoomEntity>

    override fun getOperation(): Operation<SyncCartMiniMutation.Data> {
        // priceTypeId goes out as a string and is parsed back with toInt in mapData, e.g. 3 is
        // sent as "3".
        val cartMiniItems = basketEntities.map {
            CartItemInput(
                productID = it.xmlId,
                quantity = it.count,
                isChecked = it.isChecked,
                priceTypeID = it.priceTypeId.toString(),
            )
        }

        // An empty card id is not sent at all
        val cardId = userSettingsHelper.getCardId()
        // An empty item list becomes null through takeIf, so items is sent as absent rather than
        // as an empty list.
        val cartMiniInput = CartMiniInput(
            id = if (cardId.isEmpty()) Optional.Absent else Optional.present(cardId),
            regionId = userSettingsHelper.getRegionCode(),
            items = Optional.presentIfNotNull(cartMiniItems.takeIf { it.isNotEmpty() })
        )
        return SyncCartMiniMutation(cartMiniInput)
    }

    override fun onRequestError(e: Exception) {
        // Only the message is kept in the new exception that is logged; nothing is rethrown here.
        val ex = Exception(e.message)
        Timber.e(ex, ex.message)
    }

    override fun mapData(data: SyncCartMiniMutation.Data): BasketSyncResult {
        val cartMini = data.cartMini

        // Items of every group are merged in group order, e.g. groups of 2 and 3 items give 5
        // entities; the grouping is not kept.
        val items = mutableListOf<SyncCartMiniMutation.Item>()
        cartMini.groups.forEach {
            items.addAll(it.items)
        }

        return BasketSyncResult(
            items = ArrayList(items.map {
                // A non-numeric priceTypeID makes toInt throw NumberFormatException out of
                // mapData.
                LocalBasketRoomEntity(
                    xmlId = it.product.id,
                    priceTypeId = it.priceTypeID.toInt(),
                    count = it.quantity,
                    isChecked = it.isChecked,
                )
            }),
            id = cartMini.id
        )
    }

}
