/*
 * Builds the cart pre-order GraphQL mutation from the current basket and receive type, then maps
 * the server reply into the step card model. The caller sets receiveType and basketItems first,
 * because createOperation reads both when it builds the request input. mapData turns product
 * groups into display items with badges and collects the receive type options and totals. It also
 * rebuilds local basket entities from the reply. onError only logs.
 */
package ru.dratevik.app.purchase.basket.interactor.stepcard.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.CartPreOrderMutation
import ru.dratevik.app.catalog.productdetails.adapter.holder.IntArgHolder
import ru.dratevik.app.common.exception.ErrorException
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.formatters.formatWithArg
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toBadge
import ru.dratevik.app.common.storage.room.entitiies.LocalBasketRoomEntity
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.basket.interactor.stepcard.BasketItemStepCard
import ru.dratevik.app.purchase.basket.interactor.stepcard.ButtonStepCard
import ru.dratevik.app.purchase.basket.interactor.stepcard.ReceiveTypeInfo
import ru.dratevik.app.purchase.basket.interactor.stepcard.StepCardData
import ru.dratevik.app.purchase.basket.interactor.stepcard.StepCartPreOrderDataSource
import ru.dratevik.app.purchase.basket.interactor.stepcard.datasource.mapper.StepMapperService
import ru.dratevik.app.type.CartItemInput
import ru.dratevik.app.type.CartPreOrderInput
import ru.dratevik.app.type.ProductBadgeType
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.StepOrderType
import timber.log.Timber

class StepCartPreOrderRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade,
    val stepMapper: StepMapperService
) : BaseGraphRemoteSource<CartPreOrderMutation.Data, StepCardData>(client, facade),
    StepCartPreOrderDataSource {

    /**
     * Null, or any value other than pickup or courier, leaves the receive type out of the request.
     */
    var receiveType: OrderReceiveType? = null
    /**
     * Read only by createOperation; an empty list still sends a present, empty items list.
     */
    var basketItems: List<LocalBasketRoomEntity> = listOf()

    override fun createOperation(): Operation<CartPreOrderMutation.Data> {
        // This cast throws ClassCastException if the inherited settings object is not a
        // UserSettingsHelper.
        val userSettings = settings as UserSettingsHelper
        val cityId = userSettings.getCityId()

        val receiveType = when (this.receiveType) {
            OrderReceiveType.pickup -> Optional.Present(ReceiveType.pickup)
            OrderReceiveType.courier -> Optional.Present(ReceiveType.courier)
            else -> Optional.Absent
        }

        val formattedCityId = cityId.formatWithArg(IntArgHolder(29))
        val storeId = userSettings.getStoreId()

        val stepOrderType = Optional.Present(StepOrderType.cart)
        // Each basket entity becomes one CartItemInput, in basket order, with its numeric id sent
        // as a string.
        val items = Optional.Present(
            basketItems.map { CartItemInput(it.guid, it.quantity, it.isSelected, it.id.toString()) }
        )

        return CartPreOrderMutation(
            input = CartPreOrderInput(
                cityId = formattedCityId,
                storeId = storeId,
                receiveType = receiveType,
                items = items,
                orderType = stepOrderType
            )
        )
    }

    override fun onError(e: Exception) {
        val exception = Exception(e.message)
        Timber.e(exception, exception.message ?: "")
    }

    override fun mapData(data: CartPreOrderMutation.Data): StepCardData {
        val cartPreOrder = data.cartPreOrder
        val groups = cartPreOrder.groups

        val items = groups.map { group ->
            group.items.map { item ->
                val cartData = item.cartData
                val product = cartData.product
                val badges = product.badges
                // True when any badge has the bundle type; a null badge list gives false.
                val isBundle = badges?.firstOrNull { it.type == ProductBadgeType.bundle } != null
                val id = cartData.id.toInt()

                // Badge type ordinals select the text and color resources of the badge
                val productBadges = arrayListOf<Badge>()
                if (badges != null) {
                    for (badge in badges) {
                        when (badge.type.ordinal) {
                            // Ordinal 0 prefers an image badge; without an image it needs both
                            // non-empty text and color, otherwise the badge is dropped.
                            0 -> {
                                val description = badge.description
                                val image = badge.image
                                if (!image.isNullOrEmpty()) {
                                    productBadges.add(Badge.ImageBadge(image, description))
                                } else {
                                    val text = badge.text
                                    if (!text.isNullOrEmpty()) {
                                        val color = badge.color
                                        if (!color.isNullOrEmpty()) {
                                            productBadges.add(Badge.TextBadge(text, color, description))
                                        }
                                    }
                                }
                            }
                            // Ordinals with no branch here add nothing, so those badge types never
                            // reach the card.
                            3 -> productBadges.add(badge.toBadge(2132017592, 2131099691))
                            4 -> productBadges.add(badge.toBadge(2132018209, 2131100518))
                            6 -> productBadges.add(badge.toBadge(2132017297, 2131100554))
                            11 -> productBadges.add(badge.toBadge(2132017522, 2131099691))
                            14 -> productBadges.add(badge.toBadge(2132018168, 2131100521))
                        }
                    }
                }
                // Only the first three kept badges are shown, in server order: five qualifying
                // badges yield badges one to three.
                val shownBadges = productBadges.take(3)

                // If several only-pickup or only-courier badges exist, the text of the last one
                // wins; none gives null.
                val receiveTypeText = badges?.lastOrNull {
                    it.type == ProductBadgeType.onlyPickup || it.type == ProductBadgeType.onlyCourier
                }?.text

                BasketItemStepCard(
                    product.title,
                    product.guid,
                    null,
                    product.url,
                    cartData.price,
                    cartData.oldPrice,
                    cartData.discountPrice,
                    cartData.totalPrice,
                    cartData.quantity,
                    product.maxQuantity,
                    false,
                    false,
                    id,
                    cartData.isPromo,
                    null,
                    false,
                    product.isRecipe,
                    null,
                    cartData.isSelected,
                    product.isInStock,
                    product.manufacturer,
                    receiveTypeText,
                    isBundle,
                    product.image,
                    shownBadges,
                    null,
                    cartData.isAvailable
                )
            }
        }

        // The options list is built in two tries: a type that is not an OrderReceiveType constant
        // is logged and skipped, so the other options are still kept.
        val receiveTypes = arrayListOf<ReceiveTypeInfo>()
        cartPreOrder.receiveTypes.forEach {
            try {
                val receiveType: OrderReceiveType = with(it.type) {
                    try {
                        OrderReceiveType.valueOf(this.name)
                    } catch (exc: Exception) {
                        throw ErrorException("Неизвестный тип")
                    }
                }

                receiveTypes += ReceiveTypeInfo().apply {
                    type = receiveType
                    isChecked = it.isChecked
                    amount = it.amount
                }
            } catch (exc: Exception) {
                Timber.e(exc, exc.message ?: "")
            }
        }

        // Unlike the list above, an unknown name on the checked option is not caught here, so
        // ErrorException leaves mapData. When no option is checked, the type defaults to pickup.
        val receiveType: OrderReceiveType = cartPreOrder.receiveTypes
            .find { it.isChecked }
            ?.let {
                try {
                    OrderReceiveType.valueOf(it.type.name)
                } catch (exc: Exception) {
                    throw ErrorException("Неизвестный тип")
                }
            } ?: OrderReceiveType.pickup

        val totalCart = cartPreOrder.total.totalCart
        val itemsCount = totalCart.itemsCount.toInt()
        val button = totalCart.button
        val buttonStepCard = ButtonStepCard(button.isActive, button.text)

        // Groups with no available item are ignored. Each remaining group needs at least one
        // selected item, not all of them. Example: group A has selected items and group B has only
        // unavailable items, which gives true. With no groups at all, all returns true.
        val isAllChecked = groups
            .filter { group -> group.items.any { it.cartData.isAvailable } }
            .all { group -> group.items.any { it.cartData.isSelected } }

        // An inactive button turns its text into a response error with code 1; an active button
        // gives no error.
        val error = if (!button.isActive) {
            StepCardData.ResponseError(button.text, 1)
        } else {
            null
        }

        val selectedPharmacy = cartPreOrder.pharmacy?.id

        // Items from all groups are flattened, in order, into fresh local entities that hold the
        // server's id, quantity, guid and selection.
        val localBasketItems = groups
            .flatMap { it.items }
            .map { item ->
                LocalBasketRoomEntity(
                    item.cartData.id.toInt(),
                    item.cartData.quantity,
                    item.cartData.product.guid,
                    item.cartData.isSelected
                )
            }

        // The arguments are positional, so their order must match the StepCardData constructor
        // exactly.
        return StepCardData(
            receiveTypes,
            items,
            isAllChecked,
            totalCart.sum,
            totalCart.sumDiscount,
            totalCart.bonusAdd,
            totalCart.bonusCanSpend,
            totalCart.sumDelivery,
            itemsCount,
            totalCart.sumPayment,
            totalCart.isFreeDelivery,
            receiveType,
            buttonStepCard,
            totalCart.points,
            error,
            selectedPharmacy,
            cartPreOrder.id,
            localBasketItems
        )
    }

}
