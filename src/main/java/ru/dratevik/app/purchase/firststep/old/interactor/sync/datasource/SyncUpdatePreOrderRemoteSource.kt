/*
 * Builds a GraphQL cart mutation from the stored card id, region code and basketItems, and turns
 * the response into a SyncService. The caller must assign basketItems first, because getOperation
 * reads it. The mutation input has an optional id and an always-present item list. onRequestError
 * logs failures at info level. mapData flattens every group's items into local basket entities and
 * takes the card id from the response.
 */
package ru.dratevik.app.purchase.firststep.old.interactor.sync.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.CartMiniMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.firststep.old.interactor.sync.SyncService
import ru.dratevik.app.purchase.firststep.old.interactor.sync.SyncUpdatePreOrderDataSource
import ru.dratevik.app.type.CartItemInput
import ru.dratevik.app.type.CartMiniInput

import timber.log.Timber

internal class SyncUpdatePreOrderRemoteSource(
    client: ApolloClient, facade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<CartMiniMutation.Data, SyncService>(client, facade),
    SyncUpdatePreOrderDataSource {

    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var basketItems: List<LocalBasketRoomEntity>

    override fun getOperation(): Operation<CartMiniMutation.Data> {
        // Casts userSettingsHelper to UserSettingsHelper, so any other type throws
        // ClassCastException.
        val helper = userSettingsHelper as UserSettingsHelper
        val cardId = helper.getCardId()
        // if cardId is empty then ignore it
        val cardIdOptional = if (cardId.isEmpty()) Optional.Absent else Optional.Present(cardId)
        val regionCode = helper.getRegionCode()
        // Items are always Present, even for an empty basket, unlike id, which may be Absent.
        val cartItemInputs = Optional.Present(basketItems.map {
            // Maps one to one: xmlId becomes productID, and the numeric priceTypeId is sent as a
            // string.
            CartItemInput(
                productID = it.xmlId,
                priceTypeID = it.priceTypeId.toString(),
                quantity = it.count,
                isChecked = it.isChecked
            )
        })
        val input = CartMiniInput(
            id = cardIdOptional,
            regionId = regionCode,
            items = cartItemInputs,
        )
        return CartMiniMutation(input)
    }

    override fun onRequestError(exception: Exception) {
        // Keeps only the message, dropping the original type and stack; a null message is logged
        // as an empty string.
        val error = Exception(exception.message)
        Timber.i(error, error.message ?: "")
    }

    override fun mapData(data: CartMiniMutation.Data): SyncService {
        val basket = arrayListOf<LocalBasketRoomEntity>()
        // Flattens groups in order, so two groups of 2 and 3 items yield 5 entities.
        data.cartMini.let {
            it.groups.forEach { group ->
                group.items.forEach { itemData ->
                    with(itemData.cartData) {
                        // priceTypeID.toInt() throws NumberFormatException on a non-numeric id,
                        // reversing the toString used in getOperation.
                        basket += LocalBasketRoomEntity(
                            count = quantity,
                            priceTypeId = priceTypeID.toInt(),
                            xmlId = product.id,
                            isChecked = isChecked,
                        )
                    }
                }
            }
        }
        // The card id always comes from the response, even when the request sent none.
        return SyncService(
            cardId = data.cartMini.id,
            syncBasket = basket
        )
    }
}
