/*
 * Loads the first cart step from the backend: invoke builds a cart pre-order GraphQL mutation from
 * local basket rows, runs it through client, and maps the response into CartInfo. Any failure,
 * including a response without data, is logged wrapped in CartInfoException and then rethrown
 * unchanged. The mapping keeps only receive types known to OrderReceiveType. It turns each
 * returned item into both a product card and a basket entity, and takes the courier flag from the
 * checked receive type.
 */
package ru.dratevik.app.purchase.firststep.interactor.firststep.datasource

import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.CartPreOrderMutation
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.network.okhttpgraph.BffClient
import ru.dratevik.app.common.network.okhttpgraph.datasource.buildCartBadges
import ru.dratevik.app.common.network.okhttpgraph.datasource.findPickupBadgeText
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity
import ru.dratevik.app.purchase.firststep.interactor.firststep.CartInfo
import ru.dratevik.app.purchase.firststep.interactor.firststep.CartInfoDataSource
import ru.dratevik.app.type.CartItemInput
import ru.dratevik.app.type.CartPreOrderInput
import ru.dratevik.app.type.ProductBadgeType
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.StepOrderType

import timber.log.Timber

class CartInfoRemoteSource(
    private val client: BffClient
) :CartInfoDataSource {

    private fun buildMutation(
        regionId: String,
        cartId: String?,
        receiveType: OrderReceiveType?,
        items: List<LocalBasketRoomEntity>
    ): CartPreOrderMutation {

        // Only pickup and courier are sent; null or any other receive type leaves the field
        // Absent, so the server gets none.
        val rt = when (receiveType) {
            OrderReceiveType.pickup -> Optional.Present(ReceiveType.pickup)
            OrderReceiveType.courier -> Optional.Present(ReceiveType.courier)
            else -> Optional.Absent
        }

        // Each local row becomes one item input in the same order, with priceTypeId sent as text.
        val listInput = items.map { item ->
            CartItemInput(
                productID = item.xmlId,
                priceTypeID = item.priceTypeId.toString(),
                quantity = item.count,
                isChecked = item.isChecked
            )
        }

        // A null or empty cartId goes out as an empty id, and step is always cart.
        return CartPreOrderMutation(
            CartPreOrderInput(
                id = if(cartId.isNullOrEmpty()) "" else cartId,
                regionId = regionId,
                receiveType = rt,
                items = Optional.Present(listInput),
                step = Optional.Present(StepOrderType.cart)
            )
        )
    }


    override suspend fun invoke(
        regionId: String,
        cartId: String?,
        receiveType: OrderReceiveType?,
        items: List<LocalBasketRoomEntity>
    ): CartInfo {
        try {
            val mutation = buildMutation(regionId, cartId, receiveType, items)
            val responce = client.execute(mutation)
            // If data is null, !! throws here, and the error takes the same log and rethrow path
            // as a network failure.
            val res = toCartInfo(responce.data!!)

            return res
        } catch (e: Throwable) {
            // The wrapped error is only logged; the original one is rethrown
            val error = CartInfoException(e)
            Timber.i(error, error.message ?: "")
            throw e
        }
    }

    /**
     * Builds CartInfo from the mutation data. Receive types that fail to parse are skipped, but a
     * non-numeric priceTypeID or an unknown checked receive type throws out of this method.
     */
    private fun toCartInfo(data: CartPreOrderMutation.Data): CartInfo {
        var mCartId = ""
        val detailFirstStepCard: CartInfo.DetailFirstStepCard
        val buttonFirstStepCard: CartInfo.ButtonFirstStepCard
        val receives = mutableListOf<CartInfo.Receive>()
        val groups = mutableListOf<List<CartInfo.ProductStepCard>>()
        var allSelected = false

        val pre = data.cartPreOrder
        val tCart = pre.total
        val rawGroups = pre.groups

        val receiveRawList = pre.receiveTypes
        receiveRawList.forEach{ rawItem ->

            val receive = try {
                val type = try {
                    // valueOf needs the server enum name to match an OrderReceiveType constant
                    // exactly; a mismatch becomes a DratevikException, which is caught just below.
                    OrderReceiveType.valueOf(rawItem.type.name)
                } catch (e: Exception) {
                    throw DratevikException("\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u044b\u0439 \u0442\u0438\u043f")
                }
                CartInfo.Receive(type, rawItem.isChecked, rawItem.amount)
            } catch (e: Exception) {
                Timber.i(e, "tryRunOrDefaultError")
                Timber.i(e, e.message ?: "")
                null
            }

            // Unknown types are dropped, so pickup plus an unknown type yields a receives list
            // holding only pickup.
            receive?.let{ receives.add(it) }
        }

        rawGroups.forEach{ group ->
            val tmp = group.items.fold(listOf<CartInfo.ProductStepCard>(), { acc, item ->

                val cardData = item.cartData
                val mMaxQuantity = cardData.product.maxQuantity

                // isExistInStore and needPrefix always start false; a non-numeric
                // priceTypeID throws NumberFormatException and fails the whole conversion.
                val productStepCard = CartInfo.ProductStepCard(
                    name = cardData.product.name,
                    xmlId = cardData.product.id,
                    image = cardData.product.image,
                    totalPrice = cardData.totalAmount,
                    totalPriceOld = cardData.amount,
                    discounts = cardData.totalDiscount,
                    price = cardData.price,
                    quantity = cardData.quantity,
                    maxQuantity = mMaxQuantity,
                    isExistInStore = false,
                    priceTypeId = (cardData.priceTypeID).toInt(),
                    isExpiring = cardData.isExpirating,
                    needPrefix = false,
                    isChecked = cardData.isChecked,
                    isFavorite = cardData.product.isFavorite,
                    alias = cardData.product.alias,
                    unavailableMessage = findPickupBadgeText(cardData),
                    isBundle = cardData.product.badges?.firstOrNull { it.type == ProductBadgeType.bundle } != null,
                    dateExpired = cardData.product.expirationDate,
                    badges = buildCartBadges(cardData),
                    availableForSelect = cardData.availableForSelect,
                    categoryPath = cardData.product.category?.path
                )

                acc + productStepCard
            }).toList()

            groups.add(tmp)
        }

        // Keeps only groups with at least one selectable item. allSelected is true when each of
        // them has a checked item: one group with a checked item and one with none gives false,
        // and no such group gives true.
        val amountNotAvailable = rawGroups.filter { it.items.any { item -> item.cartData.availableForSelect } }
        allSelected = amountNotAvailable.all { it.items.any { item -> item.cartData.isChecked } }

        // Filled by the inner fold below, which appends one entity per item of every group in
        // order; this same list is passed to CartInfo.
        val mSignallingCart = emptyList<LocalBasketRoomEntity>().toMutableList()
        rawGroups.fold(mSignallingCart as List<LocalBasketRoomEntity>, { acc, item ->

            val mapped = item.items.fold(mSignallingCart, { acc2, i ->

                acc2.add(
                    LocalBasketRoomEntity(i.cartData.priceTypeID.toInt(), i.cartData.quantity, i.cartData.product.id, i.cartData.isChecked)
                )

                acc2
            })

            acc + mapped
        })

        mCartId = pre.id

        buttonFirstStepCard = CartInfo.ButtonFirstStepCard(
            tCart.totalCart.button.available,
            tCart.totalCart.button.message,
        )

        // Only the first checked receive type decides isCourier; with none checked, it is false.
        val receive = pre.receiveTypes
            .firstOrNull { item -> item.isChecked }

        val isCourier = receive?.let {
            // Unlike the loop above, an unknown checked type is not skipped: the DratevikException
            // leaves toCartInfo and reaches invoke's catch.
            val type = try {
                OrderReceiveType.valueOf(it.type.name)
            } catch (e: Exception) {
                throw DratevikException("\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u044b\u0439 \u0442\u0438\u043f")
            }
            type.isCourier()
        } ?: false

        // points goes through toInt; the other totals are passed as the response holds them.
        detailFirstStepCard = CartInfo.DetailFirstStepCard(
            tCart.totalCart.totalAmount,
            tCart.totalCart.productsAmount,
            tCart.totalCart.amount,
            tCart.totalCart.discount,
            tCart.totalCart.courierPrice,
            tCart.totalCart.points.toInt(),
            tCart.totalCart.minSum,
            tCart.totalCart.needTotalPrefix,
            tCart.totalCart.quantity,
            isCourier = isCourier
        )

        // Arguments are positional, so their order must match the CartInfo constructor.
        return CartInfo(
            receives,
            groups,
            allSelected,
            buttonFirstStepCard,
            mCartId,
            mSignallingCart,
            detailFirstStepCard
        )
    }
}
