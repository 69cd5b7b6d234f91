/*
 * Sends the local basket to the server as a GraphQL cart mutation and maps the reply back into
 * local basket entities. buildOperation builds the request from basketItems and the stored card
 * and user ids. mapResponse turns the returned data into a SyncService, and onError logs failures.
 * These three are overrides of BaseGraphRemoteSource, so basketItems must be set before the base
 * class builds the operation.
 */
package ru.dratevik.app.purchase.basket.interactor.sync.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import javax.inject.Inject
import ru.dratevik.app.CartMiniMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity
import ru.dratevik.app.purchase.basket.interactor.sync.SyncService
import ru.dratevik.app.purchase.basket.interactor.sync.SyncUpdatePreOrderDataSource
import ru.dratevik.app.type.CartItemInput
import ru.dratevik.app.type.CartMiniInput
import timber.log.Timber

class SyncUpdatePreOrderRemoteSource @Inject constructor(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<CartMiniMutation.Data, SyncService>(client, facade),
    SyncUpdatePreOrderDataSource {

    /**
     * Must be assigned before the operation is built, or reading it throws
     * UninitializedPropertyAccessException; an empty list still produces a present, empty
     * cartItems value.
     */
    lateinit var basketItems: List<LocalBasketRoomEntity>

    /**
     * An empty stored card id becomes null and so Optional.Absent, which leaves id out of the
     * input; each productId is sent as its decimal string, so 42 becomes "42".
     */
    override fun buildOperation(): Operation<CartMiniMutation.Data> =
        CartMiniMutation(
            cartMini = CartMiniInput(
                id = Optional.presentIfNotNull(userSettingsHelper.getCardId().ifEmpty { null }),
                userId = userSettingsHelper.getUserId(),
                cartItems = Optional.presentIfNotNull(basketItems.map { item ->
                    CartItemInput(
                        productCode = item.productCode,
                        quantity = item.quantity,
                        isSelected = item.isSelected,
                        productId = item.productId.toString()
                    )
                })
            )
        )

    /**
     * Logs a new exception that carries only the original message, so the original type, cause and
     * stack trace are not logged; a null message is logged as an empty string.
     */
    override fun onError(exception: Exception) {
        val error = Exception(exception.message)
        Timber.e(error, error.message ?: "")
    }

    /**
     * Flattens every group's items into one list in response order, so groups of 3 and 1 items
     * give 4 entities; productId is parsed back with toInt, which throws NumberFormatException on
     * non-numeric text.
     */
    override fun mapResponse(response: CartMiniMutation.Data): SyncService {
        val cart = arrayListOf<LocalBasketRoomEntity>()

        response.cartMini.groups.forEach { cartMiniGroup ->
            cartMiniGroup.items.forEach { cartMiniItem ->
                val product = cartMiniItem.cartData.product
                cart.add(
                    LocalBasketRoomEntity(
                        productId = cartMiniItem.cartData.productId.toInt(),
                        quantity = cartMiniItem.cartData.quantity,
                        productCode = product.code,
                        isSelected = cartMiniItem.cartData.isSelected,
                    )
                )
            }
        }

        return SyncService(
            cardId = response.cartMini.cardId,
            syncBasket = cart
        )
    }
}
