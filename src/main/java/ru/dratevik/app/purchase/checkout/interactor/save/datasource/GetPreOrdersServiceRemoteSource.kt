/*
 * Turns the saved-orders mutation result into MultiOrders for checkout. getOperation builds
 * CartSaveOrdersMutation from the cart id and region code in preOrdersService. mapData converts
 * each returned order into one PreOrderSaveData, filling its pharmacy, payment, delivery, totals
 * and product fields, then adds the cart-wide totals when they are present. Both methods read the
 * mutable preOrdersService, and mapData also reads includePharmacyName, so these must be set
 * before the request runs.
 */
package ru.dratevik.app.purchase.checkout.interactor.save.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.CartSaveOrdersMutation
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.entity.Phone
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.mapper.toPhone
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.purchase.checkout.interactor.save.GetPreOrdersService
import ru.dratevik.app.purchase.checkout.interactor.save.GetPreOrdersServiceDataSource
import ru.dratevik.app.purchase.checkout.interactor.save.MultiOrders
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData
import ru.dratevik.app.purchase.checkout.interactor.save.datasource.mapper.MapperSaveOrder
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import ru.dratevik.app.type.PaymentStatus
import ru.dratevik.app.type.ProductBadgeType
import timber.log.Timber

/**
 * Graph remote source for the save-orders mutation. The client and facade go straight to the base
 * class, and mapper supplies the work-time formatting and the phone-detail feature flag that
 * mapData uses.
 */
class GetPreOrdersServiceRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade,
    val mapper: MapperSaveOrder,
) : BasePurchaseGraphRemoteSource<CartSaveOrdersMutation.Data, MultiOrders>(client, facade),
    GetPreOrdersServiceDataSource {

    /**
     * When true, mapData copies the pharmacy logotype into pharmacyLogo; when false the logo is
     * always null. The pharmacy name and address are filled either way.
     */
    override var includePharmacyName: Boolean = false

    /**
     * getOperation reads cardId and regionCode from it, and mapData reads userPhone and urlHost.
     * The default holds only empty strings, so a request built before it is assigned sends an
     * empty cart id and region.
     */
    override var preOrdersService: GetPreOrdersService = GetPreOrdersService("", "", "", "")

    /**
     * A new mutation is built on each call from the current preOrdersService, so reassigning the
     * service changes the next request.
     */
    override fun getOperation(): Operation<CartSaveOrdersMutation.Data> {
        return CartSaveOrdersMutation(
            id = preOrdersService.cardId,
            regionId = preOrdersService.regionCode,
        )
    }

    /**
     * Only the message is kept, because the new Exception has its own stack trace and drops the
     * original type and cause. The error is logged twice, at error and at info level, and it is
     * not rethrown here.
     */
    override fun onRequestError(e: Exception) {
        val exception =  Exception(e.message)
        Timber.e(exception, exception.message)
        Timber.i(Exception(e.message), "GetPreOrdersServiceRemoteSource")
    }

    /**
     * Maps the orders in response order, one PreOrderSaveData each. An empty orders list gives an
     * empty result list, and the cart totals are still mapped.
     */
    override fun mapData(data: CartSaveOrdersMutation.Data): MultiOrders {
        val orders = data.cartSaveOrders.ordersFragment.orders
        val saveOrders = orders.map { order ->
            val preOrder = order.orderFragment
            val userPhone = preOrdersService.userPhone
            val urlHost = preOrdersService.urlHost
            val includeName = includePharmacyName
            val id = preOrder.soapID.toString()
            val total = preOrder.total.cartTotalFragment
            val named = preOrder.pharmacy
            val hash = preOrder.appMetricaHash
            val number = preOrder.id
            val delivery = preOrder.deliveryParams.deliveryParamsFragment
            val date = delivery.dateText
            val receiver = delivery.receiver
            val receiveType = preOrder.receiveType
            // Matches the receive type by enum constant name. A name OrderReceiveType lacks throws
            // DratevikException, which fails the mapping of the whole response, not just this
            // order.
            val type = try {
                OrderReceiveType.valueOf(receiveType.name)
            } catch (e: Exception) {
                throw DratevikException("Неизвестный тип")
            }
            val expire = preOrder.receiveDate
            val paymentParams = preOrder.paymentParams
            val payment = paymentParams.type
            // This is the order's own payment type. The same conversion supplies the single
            // available type for courier orders below.
            val value = with(MapperSaveOrder) { payment.toPreOrderPaymentType() }
            val paymentTypes = when (
                try {
                    OrderReceiveType.valueOf(receiveType.name)
                } catch (e: Exception) {
                    throw DratevikException("Неизвестный тип")
                }
            ) {
                // For these receive types the choices come from the pharmacy's own list. With no
                // pharmacy or no list, the result is an empty list.
                OrderReceiveType.pickup,
                OrderReceiveType.booking,
                OrderReceiveType.hub,
                OrderReceiveType.split,
                -> named?.pharmacyFragment?.paymentTypes?.map {
                    // Every online variant collapses into Online, and duplicates are kept, so
                    // [cash, sberPay, cardOnline] becomes [Cash, Online, Online].
                    when (it) {
                        ru.dratevik.app.type.PharmacyPaymentType.cash -> PreOrderSaveData.PaymentType.Cash
                        ru.dratevik.app.type.PharmacyPaymentType.card -> PreOrderSaveData.PaymentType.Card
                        ru.dratevik.app.type.PharmacyPaymentType.online,
                        ru.dratevik.app.type.PharmacyPaymentType.onlineBooking,
                        ru.dratevik.app.type.PharmacyPaymentType.onlinePickup,
                        ru.dratevik.app.type.PharmacyPaymentType.cardOnline,
                        ru.dratevik.app.type.PharmacyPaymentType.cashOnline,
                        ru.dratevik.app.type.PharmacyPaymentType.sberPay,
                        -> PreOrderSaveData.PaymentType.Online
                        ru.dratevik.app.type.PharmacyPaymentType.pharmacy -> PreOrderSaveData.PaymentType.Pharmacy
                        ru.dratevik.app.type.PharmacyPaymentType.UNKNOWN__ -> PreOrderSaveData.PaymentType.Unknown
                    }
                }.orEmpty()

                // Courier orders offer only the order's own payment type, as a one-element list.
                OrderReceiveType.courier -> listOf(with(MapperSaveOrder) { payment.toPreOrderPaymentType() })
            }

            val cancel = preOrder.canBeCancel
            val paramsType = paymentParams.mode
            var url = paymentParams.url
            // Only the toPay mode may rewrite the url. The paid and unknown modes keep whatever
            // the server sent, even if it is empty.
            when (paramsType) {
                ru.dratevik.app.type.PaymentMode.toPay -> {
                    // Builds the payment page link when none was returned
                    if (url.isEmpty()) {
                        // Every occurrence of "ct-" is removed from the token, not just a leading
                        // one. For example, token "ct-abc" with host H gives "H/cart/m/pay/abc/".
                        url = "$urlHost/cart/m/pay/${paymentParams.token.replace("ct-", "")}/"
                    }
                }

                ru.dratevik.app.type.PaymentMode.paid, ru.dratevik.app.type.PaymentMode.UNKNOWN__ -> {}
            }
            val retUrl = paymentParams.returnURL
            // A missing payment status maps to NotReceived, which is separate from the server's
            // own UNKNOWN__ value.
            val status = when (preOrder.paymentStatus?.status) {
                PaymentStatus.error -> PreOrderSaveData.PaymentStatus.Error
                PaymentStatus.waiting -> PreOrderSaveData.PaymentStatus.Waiting
                PaymentStatus.success -> PreOrderSaveData.PaymentStatus.Success
                PaymentStatus.UNKNOWN__ -> PreOrderSaveData.PaymentStatus.Unknown
                null -> PreOrderSaveData.PaymentStatus.NotReceived
            }
            val preOrderPharmacy = if (includeName) {
                named?.logotype
            } else {
                null
            }
            // The name, address and schedule fall back to empty strings when the order has no
            // pharmacy.
            val preOrderPharmacyName = named?.pharmacyFragment?.name.orEmpty()
            val preOrderPharmacyAddress = named?.pharmacyFragment?.address.orEmpty()
            val time =
                named?.let { mapper.timeWorkMapper.formatWorkTime(it.pharmacyFragment.workTimeFragment) }
                    .orEmpty()

            // The phone-detail feature flag picks the source list, and a null feature counts as
            // disabled. Both branches drop empty numbers, and an order with no pharmacy gives an
            // empty list.
            val phones: List<ru.dratevik.app.common.entity.Phone> =
                if (mapper.phoneDetailFeature?.isEnabled == true) {
                    named?.pharmacyFragment?.phoneDetails
                        ?.filter { it.phoneDetailFragment.phone.isNotEmpty() }
                        ?.map { it.phoneDetailFragment.toPhone() }
                        .orEmpty()
                } else {
                    named?.pharmacyFragment?.phones
                        ?.filter { it.isNotEmpty() }
                        ?.map(::Phone)
                        .orEmpty()
                }

            // Coordinates are null only when there is no pharmacy data; otherwise lat and long are
            // copied as given.
            val coordinates = named?.pharmacyFragment?.let {
                Coordinates(
                    it.lat,
                    it.long,
                )
            }

            // This is true only when the pharmacy list explicitly contains card, and the same
            // holds for cash below. No pharmacy or no list yields false.
            val isCard = named?.pharmacyFragment?.paymentTypes?.contains(
                ru.dratevik.app.type.PharmacyPaymentType.card,
            ) == true
            val isCash = named?.pharmacyFragment?.paymentTypes?.contains(
                ru.dratevik.app.type.PharmacyPaymentType.cash,
            ) == true
            // The formatted address falls back to an empty string. Entrance, office and floor are
            // null when the order has no address.
            val address = preOrder.options.delivery.address
            val deliveryAddress = address?.formattedAddress.orEmpty()
            val deliveryEntr = address?.entrance
            val deliveryOffice = address?.office
            val deliveryFloor = address?.floor
            // An empty receiver phone falls back to the user phone from preOrdersService.
            val userPhone2 = if (receiver.phone.isEmpty()) {
                userPhone
            } else {
                receiver.phone
            }
            val nameReceiver = receiver.name
            val comment = delivery.comment
            val productsCount = total.quantity
            val productsSum = total.productsAmount
            val totalDiscount = total.discount
            val deliveryPrice = total.courierPrice
            val totalSum = total.totalAmount
            val discount = total.points
            // Builds one PreOrderSaveProduct per cart item, in item order.
            val products = preOrder.items.map {
                val product = it.cartItemFragment.product.productShortFragment
                val code = product.id
                // priceTypeID is parsed as an Int, so "3" gives 3 and a non-numeric value such as
                // "abc" gives 1.
                val qty = it.cartItemFragment.priceTypeID.toIntOrNull() ?: 1
                val titleProduct = product.name
                val badges = product.badges
                val isDrug = product.isBundle
                // Prescription is kept only as a flag. The prescription badge itself falls to else
                // below and never enters the badge list.
                val prescription =
                    badges?.any { b -> b.type == ProductBadgeType.prescription } == true
                val url = product.image
                // In the product built below, amount goes to originalPrice and totalAmount goes to
                // price.
                val discountTotal = it.cartItemFragment.amount
                val productSum = it.cartItemFragment.totalAmount
                val productQty = it.cartItemFragment.quantity
                val urlInternal = product.url
                // Four fixed badge types get a preset title resource and color resource, plus the
                // server title, color and description. Badge types without a branch give no entry,
                // and null badges give an empty list.
                val listBadge = badges?.mapNotNull { b ->
                    when (b.type) {
                        ProductBadgeType.discount -> Badge.TextBadge(
                            titleRes = R.string.discount,
                            title = b.title,
                            background = b.color,
                            description = b.description,
                            backgroundRes = R.color.blue,
                        )

                        ProductBadgeType.expirationDate -> Badge.TextBadge(
                            titleRes = R.string.expiration_date,
                            title = b.title,
                            background = b.color,
                            description = b.description,
                            backgroundRes = R.color.blue,
                        )

                        ProductBadgeType.bundle -> Badge.TextBadge(
                            titleRes = R.string.bundle,
                            title = b.title,
                            background = b.color,
                            description = b.description,
                            backgroundRes = R.color.violet,
                        )

                        ProductBadgeType.receiptBasket -> Badge.TextBadge(
                            titleRes = R.string.recipt_basket,
                            title = b.title,
                            background = b.color,
                            description = b.description,
                            backgroundRes = R.color.purple,
                        )

                        ProductBadgeType.custom -> {
                            // A non-empty image source wins. Otherwise a text badge needs both a
                            // title and a color, and a custom badge with neither is dropped.
                            if (b.src?.isNotEmpty() == true) {
                                Badge.ImageBadge(
                                    image = b.src,
                                    description = b.description,
                                )
                            } else if (!b.title.isNullOrEmpty() && !b.color.isNullOrEmpty()) {
                                Badge.TextBadge(
                                    title = b.title,
                                    background = b.color,
                                    description = b.description,
                                )
                            } else {
                                null
                            }
                        }

                        else -> null
                    }
                }.orEmpty()
                PreOrderSaveData.PreOrderSaveProduct(
                    xmlId = code,
                    priceTypeId = qty,
                    name = titleProduct,
                    price = productSum,
                    quantity = productQty,
                    originalPrice = discountTotal,
                    isPrescription = prescription,
                    imageUrl = url,
                    isBundle = isDrug,
                    url = urlInternal,
                    badges = listBadge,
                )
            }
            // An unavailable button marks the order as an error and carries the button message. An
            // available button leaves error null.
            val buttonAvailable = total.button.available
            val errorMessageButton =
                if (buttonAvailable) null else total.button.message
            val errorAvailableButton = !buttonAvailable
            // state, paid and transaction are always null from this mapping.
            PreOrderSaveData(
                orderId = id,
                orderHash = hash,
                state = null,
                orderNumber = number,
                receiveDate = date,
                receiveType = type,
                expireDate = expire,
                paymentType = value,
                availablePaymentTypes = paymentTypes,
                canBeCancel = cancel,
                paymentUrl = url,
                paid = null,
                returnUrl = retUrl,
                transaction = null,
                paymentStatus = status,
                pharmacyLogo = preOrderPharmacy,
                pharmacyName = preOrderPharmacyName,
                pharmacyAddress = preOrderPharmacyAddress,
                pharmacySchedule = time,
                pharmacyPhones = phones,
                pharmacyCoordinates = coordinates,
                isCard = isCard,
                isCash = isCash,
                deliveryAddress = deliveryAddress,
                entrance = deliveryEntr,
                apartment = deliveryOffice,
                floor = deliveryFloor,
                recipientPhone = userPhone2,
                recipientName = nameReceiver,
                comment = comment,
                productsCount = productsCount,
                productsPrice = productsSum,
                discountPrice = totalDiscount,
                deliveryPrice = deliveryPrice,
                totalPrice = totalSum,
                bonus = discount,
                products = products,
                error = errorMessageButton,
                isError = errorAvailableButton,
            )
        }
        // The cart-wide totals are optional, so with no total fragment the result's total is null.
        // points is narrowed with toInt() for cartPoints, while each order keeps its own points
        // unchanged as bonus.
        val inf = data.cartSaveOrders.ordersFragment.total?.cartTotalFragment?.let { total ->
            MultiOrders.TotalMultiOrders(
                totalAmount = total.totalAmount,
                amount = total.amount,
                productsPrice = total.productsAmount,
                discount = total.discount,
                cartPoints = total.points.toInt(),
                courierPrice = total.courierPrice,
                productsCount = total.productsCount
            )
        }
        return MultiOrders(
            orders = saveOrders,
            total = inf,
        )
    }
}
