/*
 * Turns the server's pre-order checkout response into the OrderVerificationResult used by the
 * checkout flow. The public entry point, mapToOrderVerification, reads the response in independent
 * passes: delivery groups, cart items, loyalty outcomes and cart totals, then courier options when
 * courier receipt is selected and pickup options when a pickup store is supplied. The date mapper
 * and the two payment mappers are pure helpers called from those passes. The object holds no
 * state, so calls can run in any order. An unrecognised receive type on any delivery group aborts
 * the whole mapping with DratevikException.
 */
package ru.dratevik.app.purchase.checkout.interactor.verification.datasource.mapper

import ru.dratevik.app.CartPreOrderCheckoutMutation
import ru.dratevik.app.CartPreOrderCheckoutMutation.CartPreOrder
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.model.enums.PaymentMethod
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult.ApplyResultOrderVerification
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult.ButtonInfoCheckout
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult.CourierOptions
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult.DeliveryDateOrderVerification
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult.DeliveryGroupsVerification
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult.DeliveryTimeRangeVerification
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult.PickupOptions
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult.ProductResultInVerification
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult.PromoApplyOrderVerification
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult.TotalDataOrderVerification
import ru.dratevik.app.purchase.checkout.interactor.verification.PickupStoreCheckout
import ru.dratevik.app.type.LoyaltyType
import ru.dratevik.app.type.PaymentType
import ru.dratevik.app.type.ProductBadgeType
import ru.dratevik.app.type.Role
import timber.log.Timber

object MapperCheckoutService {

    /**
     * pickupCheckout supplies the store details copied into PickupOptions,
     * selectedReceiveTypeProfile decides whether courier options are built, and
     * enabledAllPaymentMethods narrows the pickup payment set. The dratevik loyalty entry is
     * looked up again for each derived field, so each field handles its own nulls. Example:
     * receive type pickup with a null pickupCheckout gives both courierOption and pickupOptions as
     * null.
     */
    fun mapToOrderVerification(
        orderPreOrder: CartPreOrder,
        pickupCheckout: PickupStoreCheckout?,
        selectedReceiveTypeProfile: OrderReceiveType,
        enabledAllPaymentMethods: Boolean
    ): OrderVerificationResult {

        // Group items are read from the delivery group itself rather than from the cart, so recipe
        // is always false and newCode always null here. A group whose items are null is kept with
        // an empty list, not dropped.
        val deliveryGroupInOrderVerification = orderPreOrder.deliveryGroups.map { groups ->
            DeliveryGroupsVerification(
                items = groups.items?.map { item ->
                    ProductResultInVerification(
                        name = item.name,
                        xmlId = item.id,
                        image = item.image,
                        recipe = false,
                        totalPrice = item.totalAmount,
                        totalPriceOld = item.amount,
                        quantity = item.quantity,
                        newCode = null
                    )
                } ?: emptyList(),
                dateText = groups.dateText,
                orderReceiveType = try {
                    // The server enum is matched to OrderReceiveType by constant name. Any name
                    // with no counterpart makes valueOf throw, and that aborts the whole mapping
                    // with DratevikException instead of skipping the group.
                    OrderReceiveType.valueOf(groups.receiveType.name)
                } catch (e: Exception) {
                    // The exception thrown next is built from a fixed message alone, so this log
                    // line is where the original failure and the unmatched name stay visible.
                    Timber.e(e, e.message)
                    throw DratevikException("Неизвестный тип")
                }
            )
        }

        // Items from all cart groups are flattened in group order with no de-duplication, so a
        // product present in two groups appears twice. recipe is true when any badge has the
        // prescription type; null badges count as no prescription.
        val itemsOrderVerification = orderPreOrder.groups.flatMap { it.items }.map { item ->
            ProductResultInVerification(
                name = item.cartData.product.name,
                xmlId = item.cartData.product.id,
                image = item.cartData.product.image,
                recipe = item.cartData.product.badges?.any { it.type == ProductBadgeType.prescription } ?: false,
                totalPrice = item.cartData.totalAmount,
                totalPriceOld = item.cartData.amount,
                quantity = item.cartData.quantity,
                newCode = item.cartData.product.alias
            )
        }

        // This is null when there is no dratevik loyalty entry or it has no params. An empty
        // error string counts as success.
        val promoApplyResult = orderPreOrder.loyalty
            ?.find { it.type == LoyaltyType.dratevik }
            ?.params
            ?.let { params ->
                PromoApplyOrderVerification(
                    text = params.promo.error,
                    descriptionError = params.promo.errorDescription,
                    success = params.promo.error.isEmpty()
                )
            }

        // Built only when the dratevik entry has a balance with the client role; balances with
        // other roles are ignored, and with several client balances the first one wins. Example:
        // error "" gives success true with empty text, while error "limit" gives success false
        // with text "limit".
        val pointsApplyResult = orderPreOrder.loyalty
            ?.find { it.type == LoyaltyType.dratevik }
            ?.params
            ?.balances
            ?.find { it.role == Role.client }
            ?.let { client ->
                ApplyResultOrderVerification().apply {
                    success = client.error.isEmpty()
                    text = client.error
                }
            }

        // availablePoints and selectedPoints stay null without a client balance in the dratevik
        // loyalty entry, while maxPoints always comes from the cart total.
        val totalDataOrderVerification = orderPreOrder.total.totalCart.let { total ->
            val balances = orderPreOrder.loyalty
                ?.find { it.type == LoyaltyType.dratevik }
                ?.params
                ?.balances
                ?.find { it.role == Role.client }
            // maxAvailablePoints and appliedPoints come from the same first client balance that
            // pointsApplyResult reads, so both stay null exactly when pointsApplyResult is null.
            TotalDataOrderVerification(
                total = total.totalAmount,
                totalOld = total.amount,
                totalDiscount = total.discount,
                itemsCount = total.quantity,
                itemsPrice = total.productsAmount,
                minSum = total.minSum,
                cartPoints = total.points.toInt(),
                maxAvailablePoints = balances?.maxCount,
                appliedPoints = balances?.applied,
                buttonInfoCheckout = ButtonInfoCheckout(
                    available = total.button.available,
                    message = total.button.message
                )
            )
        }

        // Any receive type other than courier yields null here, even when the response carries
        // delivery dates and payment options.
        val courierOption = when (selectedReceiveTypeProfile) {
            OrderReceiveType.courier -> {
                val delivery = orderPreOrder.availableOptions.delivery
                // Null dates are skipped. A null dates list leaves availableDates null, so
                // deliveryDateTimeData becomes null rather than empty.
                val availableDates = delivery?.dates
                    ?.asSequence()
                    ?.filterNotNull()
                    ?.map(::toDeliveryDateOrderVerification)
                    ?.toList()
                // Intervals are taken only from the date flagged selected. With no selected date,
                // deliveryTimes is null and deliveryTimeRange ends up as an empty list through
                // orEmpty.
                val deliveryTimes = delivery?.dates
                    ?.find { it?.selected == true }
                    ?.intervals
                    ?.asSequence()
                    ?.filterNotNull()
                    ?.map {
                        DeliveryTimeRangeVerification(
                            id = it.id,
                            time = it.text,
                            selected = it.selected,
                            price = it.price,
                            timeFast = it.isExpress,
                            tariffId = it.tariffId
                        )
                    }
                    ?.toList()
                // selectDate and selectTimeRangeId are null when nothing is flagged selected.
                // paymentMethods drops unknown types and duplicates, and selectPaymentMethod is
                // null when the selected option has an unknown type. courierPrice comes from the
                // cart total, not from the price of the chosen interval.
                CourierOptions(
                    deliveryDateTimeData = availableDates,
                    selectDate = availableDates
                        ?.find { it.selected }
                        ?.date,
                    selectTimeRangeId = deliveryTimes
                        ?.find { it.selected }
                        ?.id,
                    // Falls back to the first interval when none is selected
                    selectTariffId = (deliveryTimes?.find { it.selected } ?: deliveryTimes?.firstOrNull())
                        ?.tariffId,
                    selectPaymentMethod = delivery?.paymentOptions
                        ?.find { it?.selected == true }
                        ?.let { mapPaymentOption(it) },
                    paymentMethods = delivery?.paymentOptions
                        ?.mapNotNull { mapPaymentOption(it) }
                        ?.toSet() ?: emptySet(),
                    deliveryTimeRange = deliveryTimes.orEmpty(),
                    courierPrice = orderPreOrder.total.totalCart.courierPrice
                )
            }

            else -> null
        }

        // Built whenever a pickup store is supplied, whatever the selected receive type, so a
        // courier selection can carry both option sets. The selected method defaults to pharmacy
        // when no payment is flagged or its type is unknown, and it is not filtered by
        // enabledAllPaymentMethods.
        val pickupOption = pickupCheckout?.let {
            PickupOptions(
                paymentMethods = orderPreOrder.availableOptions.pickup?.payments?.let { payments ->
                    try {
                        // Any exception while mapping pickup payments is logged and turns the list
                        // into null, which orEmpty below turns into an empty set.
                        payments.mapNotNull { mapPayment(it) }
                    } catch (e: Exception) {
                        Timber.e(e, e.message)
                        null
                    }
                }?.toSet().orEmpty().let { payments ->
                    // Without all payment methods enabled only online and pharmacy payment are offered
                    if (!enabledAllPaymentMethods) {
                        // The result keeps this list's order. Example: server payments {card,
                        // pharmacy} with the flag off give {pharmacy}, and {cash} gives an empty
                        // set.
                        listOf(PaymentMethod.online, PaymentMethod.pharmacy).filter {
                            payments.contains(it)
                        }.toSet()
                    } else {
                        payments
                    }
                },
                selectPaymentMethod = orderPreOrder.availableOptions.pickup?.payments
                    ?.find { it?.selected == true }
                    ?.let { mapPayment(it) }
                    ?: PaymentMethod.pharmacy,
                itemsType = pickupCheckout.itemsType,
                address = pickupCheckout.address,
                distance = pickupCheckout.distance,
                timeWork = pickupCheckout.timeWork,
                pharmacyName = pickupCheckout.pharmacyName,
                isLastOrder = pickupCheckout.isLastOrder,
            )
        }

        // The two lists are copied into ArrayList instances. Each availability flag compares with
        // true, so a missing loyalty list, entry, balance or promo makes it false.
        return OrderVerificationResult(
            deliveryGroups = ArrayList(deliveryGroupInOrderVerification),
            items = ArrayList(itemsOrderVerification),
            promoApplyResult = promoApplyResult,
            pointsApplyResult = pointsApplyResult,
            totalData = totalDataOrderVerification,
            isAvailableMnogoRu = orderPreOrder.loyalty?.find { it.type == LoyaltyType.mnogoru }
                ?.params
                ?.balances
                ?.find { it.role == Role.client }
                ?.available == true,
            isAvailablePromoCode = orderPreOrder.loyalty
                ?.find { it.type == LoyaltyType.dratevik }
                ?.params
                ?.promo
                ?.available == true,
            isAvailableSberSpasibo = orderPreOrder.loyalty?.any {
                // For sberspasibo only the presence of an entry matters; its params are not read.
                it.type == LoyaltyType.sberspasibo
            } == true,
            isAvailableDratevikPLus = orderPreOrder.loyalty?.any {
                // Only the presence of a dratevik entry is checked here. The promo-code and
                // points flags also require their own available flag to be true.
                it.type == LoyaltyType.dratevik
            } == true,
            isAvailablePointsDratevik = orderPreOrder
                .loyalty?.find { it.type == LoyaltyType.dratevik }
                ?.params?.balances?.find { it.role == Role.client }
                ?.available == true,
            courierOption = courierOption,
            pickupOptions = pickupOption,
            cardId = orderPreOrder.id
        )
    }

    /**
     * Called only with non-null dates from the sequence above; the date id becomes the date value
     * that selectDate is compared against.
     */
    private fun toDeliveryDateOrderVerification(date: CartPreOrderCheckoutMutation.Date): DeliveryDateOrderVerification =
        DeliveryDateOrderVerification(
            date = date.id,
            text = date.text,
            selected = date.selected
        )

    /**
     * Maps a pickup payment entry. A null entry, or a type outside the four listed, gives null,
     * which callers either drop through mapNotNull or replace with the pharmacy default.
     */
    fun mapPayment(type: CartPreOrderCheckoutMutation.Payment?): PaymentMethod? {
        return when (type?.type) {
            PaymentType.card -> PaymentMethod.card
            PaymentType.cash -> PaymentMethod.cash
            PaymentType.online -> PaymentMethod.online
            PaymentType.pharmacy -> PaymentMethod.pharmacy
            else -> null
        }
    }

    /**
     * Same table as mapPayment, applied to the courier payment option type. The two response types
     * are distinct, so each has its own mapper, and both tables need to stay in step when
     * PaymentType gains a value.
     */
    fun mapPaymentOption(type: CartPreOrderCheckoutMutation.PaymentOption?): PaymentMethod? {
        return when (type?.type) {
            PaymentType.card -> PaymentMethod.card
            PaymentType.cash -> PaymentMethod.cash
            PaymentType.online -> PaymentMethod.online
            PaymentType.pharmacy -> PaymentMethod.pharmacy
            else -> null
        }
    }
}
