/*
 * Sends the local basket to the server as a CartMiniMutation and maps the reply back into basket
 * rows. A caller sets basketItems, and getOperation builds the mutation from those rows plus the
 * stored region and card id. mapData then flattens the returned groups into a BasketUpdateResult,
 * and onRequestError logs failures.
 */
package ru.dratevik.app.common.interactor.basketproduct.basketinterator.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.CartMiniMutation
import ru.dratevik.app.common.interactor.basketproduct.basketinterator.BasketUpdateResult
import ru.dratevik.app.common.interactor.basketproduct.basketinterator.UpdateCartMiniDataSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity
import ru.dratevik.app.type.CartItemInput
import ru.dratevik.app.type.CartMiniInput
import timber.log.Timber

class UpdateCartMiniServiceRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<CartMiniMutation.Data, BasketUpdateResult>(client, facade),
    UpdateCartMiniDataSource {

    /**
     * Lateinit: it must be assigned before getOperation runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var basketItems: List<LocalBasketRoomEntity>

    override fun getOperation(): Operation<CartMiniMutation.Data> {
        // An empty stored card id becomes Optional.Absent, so the id field is left out rather than
        // sent.
        val cardId: Optional<String> =
            if (userSettingsHelper.getCardId().isEmpty()) {
                Optional.Absent
            } else {
                Optional.present(userSettingsHelper.getCardId())
            }

        // One CartItemInput is built per basket row, keeping their order; priceTypeId is sent as
        // text, so 4 becomes "4".
        return CartMiniMutation(
            CartMiniInput(
                id = cardId,
                regionId = userSettingsHelper.getRegionCode(),
                items = Optional.Present(
                    basketItems.map { item ->
                        CartItemInput(
                            productID = item.xmlId,
                            priceTypeID = item.priceTypeId.toString(),
                            quantity = item.count,
                            isChecked = item.isChecked,
                        )
                    }
                )
            )
        )
    }

    override fun onRequestError(e: Exception) {
        // Only the message is kept, so the logged stack trace belongs to this method, not to the
        // failed request.
        val customException = Exception(e.message)
        Timber.e(customException, customException.message)

        Timber.i(
            Exception(e.message),
            UpdateCartMiniServiceRemoteSource::class.java.simpleName
        )
    }

    override fun mapData(data: CartMiniMutation.Data): BasketUpdateResult {
        // Collects the items of every group, group by group; priceTypeID is parsed back with
        // toInt, so "4" gives 4 and non-numeric text throws.
        mutableListOf<LocalBasketRoomEntity>().apply {
            data.cartMini.groups.forEach { group ->
                group.items.forEach { item ->
                    this.add(item.cartData.run {
                        LocalBasketRoomEntity(
                            priceTypeId = priceTypeID.toInt(),
                            count = this.quantity,
                            xmlId = this.product.id,
                            isChecked = isChecked
                        )
                    })
                }
            }

            // This return exits mapData from inside apply, passing a copy of the collected list.
            return BasketUpdateResult(
                items = ArrayList(this),
                id = data.cartMini.id,
            )
        }
    }
}
