/*
 * Builds the cart-step pre-order GraphQL mutation from the local basket and turns the reply into
 * StepCardData. getOperation reads the mutable receiveType and basketItems fields, the stored cart
 * id and the region code, so callers set both fields before the request runs. mapData flattens the
 * server's item groups into one list and keeps only the receive types it can convert. It also
 * picks the selected type, copies the totals and the button state, and mirrors every item as a
 * LocalBasketRoomEntity for syncing.
 */
package ru.dratevik.app.purchase.firststep.old.interactor.stepcard.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.CartPreOrderMutation
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.buildCartBadges
import ru.dratevik.app.common.network.okhttpgraph.datasource.findPickupBadgeText
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.BasketItemStepCard
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.ButtonStepCard
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.ReceiveTypeInfo
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.StepCardData
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.StepCartPreOrderDataSource
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.datasource.mapper.StepMapperService
import ru.dratevik.app.type.CartItemInput
import ru.dratevik.app.type.CartPreOrderInput
import ru.dratevik.app.type.ProductBadgeType
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.StepOrderType
import timber.log.Timber

class StepCartPreOrderRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade,
    private val mapper: StepMapperService
) : BaseGraphRemoteSource<CartPreOrderMutation.Data, StepCardData>(client, facade),
    StepCartPreOrderDataSource {

    /**
     * This is the receive type to request. courier and pickup are sent as present values. For
     * null, or any other value, the field is left out.
     */
    var receiveType: OrderReceiveType? = null

    /**
     * These basket lines become the request items in the same order. Each keeps its id, count and
     * check state, and its price type id is sent as a string.
     */
    var basketItems: List<LocalBasketRoomEntity> = emptyList()

    override fun getOperation(): Operation<CartPreOrderMutation.Data> {
        val cardId = userSettingsHelper.getCardId()

        // Optional.Absent leaves the field out of the input, so a null type asks the server
        // without a chosen type. Example: pickup is sent as ReceiveType.pickup.
        val receiveTypeApi = when (receiveType) {
            OrderReceiveType.courier -> Optional.Present(ReceiveType.courier)
            OrderReceiveType.pickup -> Optional.Present(ReceiveType.pickup)
            else -> Optional.Absent
        }

        return CartPreOrderMutation(
            input = CartPreOrderInput(
                id = cardId.ifEmpty { "" },
                regionId = userSettingsHelper.getRegionCode(),
                receiveType = receiveTypeApi,
                items = Optional.Present(basketItems.map { localBasketRoomEntity ->
                    CartItemInput(
                        productID = localBasketRoomEntity.xmlId,
                        quantity = localBasketRoomEntity.count,
                        isChecked = localBasketRoomEntity.isChecked,
                        priceTypeID = localBasketRoomEntity.priceTypeId.toString(),
                    )
                }),
                step = Optional.Present(StepOrderType.cart),
            )
        )
    }

    /**
     * Failures are only logged, at info level. The logged exception is a new one that holds only
     * the message, so the original stack trace is not attached.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(
            Exception(e.message),
            e.message.orEmpty()
        )
    }

    override fun mapData(data: CartPreOrderMutation.Data): StepCardData {
        val cart = data.cartPreOrder
        val groups: List<CartPreOrderMutation.Group> = cart.groups
        val availableReceiveTypes: List<CartPreOrderMutation.ReceiveType> = cart.receiveTypes
        val total: CartPreOrderMutation.Total = cart.total
        val totalInfo = total.totalCart

        // This gives one inner list per group, in server order, and it is flattened into a single
        // item list later.
        val groupSteps = groups.map { group ->
            val items = group.items
            items.map { item ->
                val cartData = item.cartData
                val product = cartData.product
                // Each server item becomes one card line, and showToolTip is always false. The
                // price type id is parsed back to Int with toInt, which throws on non-numeric text
                // and fails the whole mapping. isBundle is true only when some badge has the
                // bundle type, so null badges give false.
                BasketItemStepCard(
                    name = product.name,
                    xmlId = product.id,
                    categoryPath = product.category?.path ?: "",
                    image = product.image,
                    totalPrice = cartData.totalAmount,
                    totalPriceOld = cartData.amount,
                    discounts = cartData.totalDiscount,
                    price = cartData.price,
                    quantity = cartData.quantity,
                    maxQuantity = product.maxQuantity,
                    showToolTip = false,
                    priceTypeId = cartData.priceTypeID.toInt(),
                    isExpiring = cartData.isExpirating,
                    hasOnlyBookingPrices = product.hasOnlyBookingPrices,
                    isChecked = cartData.isChecked,
                    isFavorite = product.isFavorite,
                    newCode = product.alias,
                    unavailableMessage = findPickupBadgeText(cartData),
                    isBundle = product.badges?.find { it.type == ProductBadgeType.bundle } != null,
                    dateExpired = product.expirationDate,
                    badges = buildCartBadges(cartData),
                    availableForSelect = cartData.availableForSelect
                )
            }
        }

        // An unknown type name makes valueOf throw. The inner catch wraps it in DratevikException,
        // the outer catch logs it and returns null, and mapNotNull drops that entry. Example: the
        // server types courier and an unknown name leave one entry, courier.
        val receiveTypes = availableReceiveTypes.mapNotNull { type ->
            try {
                ReceiveTypeInfo(
                    type = try {
                        OrderReceiveType.valueOf(type.type.name)
                    } catch (exception: Exception) {
                        throw DratevikException("Неизвестный тип", exception)
                    },
                    isChecked = type.isChecked,
                    amount = type.amount,
                )
            } catch (exception: Exception) {
                Timber.i(exception,
                    message = exception.message.orEmpty()
                )
                null
            }
        }

        // The selected type is the first checked entry. Unlike in the list above, an unknown
        // checked name here throws out of mapData instead of being dropped. With no checked entry,
        // pickup is used even if pickup is not among the available types.
        val receiveType = availableReceiveTypes.find { it.isChecked }
            ?.let {
                try {
                    OrderReceiveType.valueOf(it.type.name)
                } catch (exception: Exception) {
                    throw DratevikException("Неизвестный тип", exception)
                }
            }
            ?: OrderReceiveType.pickup

        val totalPrice = totalInfo.totalAmount
        val totalDiscountPrice = totalInfo.discount
        val button = ButtonStepCard(
            available = totalInfo.button.available,
            buttonText = totalInfo.button.message,
        )
        val products = totalInfo.productsAmount
        val delivery = totalInfo.courierPrice
        val receiveTypeTotal = totalInfo.amount
        val costs = totalInfo.points.toInt()
        val locationHasAnalogs = cart.total.totalCart.needTotalPrefix

        // isCheckedAll is true when every group that has a selectable item also has a checked item.
        // Groups with no selectable items are ignored, so an empty cart gives true.
        return StepCardData(
            total = totalPrice,
            receiveTypeInfo = ArrayList(receiveTypes),
            items = ArrayList(groupSteps.flatten()),
            isCheckedAll = (groups
                .filter { it.items.any { it.cartData.availableForSelect } }
                .all { it.items.any { it.cartData.isChecked } }),
            totalDiscount = totalDiscountPrice,
            selectedReceiveType = receiveType,
            buttonCart = button,
            totalProducts = products,
            courierPrice = delivery,
            minSum = totalInfo.minSum,
            totalOld = receiveTypeTotal,
            cartPoints = costs,
            needTotalPrefix = locationHasAnalogs,
            errors = if (!button.available) {
                // An inactive button turns its message into an error.
                StepCardData.ResponseError(
                    message = button.buttonText
                )
            } else null,
            itemsCount = cart.total.totalCart.quantity,
            lastPharmacyId = cart.pharmacy?.id,
            cartId = cart.id,
            syncBasket = ArrayList(groups.flatMap { it.items }.map {
                // Every item of every group is mirrored with its product id, price type, quantity
                // and check state. StepCartReceiveTypeInteractorImpl merges this list into local
                // storage.
                LocalBasketRoomEntity(
                    xmlId = it.cartData.product.id,
                    priceTypeId = it.cartData.priceTypeID.toInt(),
                    count = it.cartData.quantity,
                    isChecked = it.cartData.isChecked
                )
            }),
        )
    }
}
