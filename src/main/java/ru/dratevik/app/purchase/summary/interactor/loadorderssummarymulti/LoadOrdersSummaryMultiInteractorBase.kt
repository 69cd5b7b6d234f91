/*
 * Turns the result of a multi-order checkout into the OrderSummaryMultiPost model for the summary
 * screen. Each order is mapped to delivery or pickup details, a price and product thumbnails, and
 * the checkout totals and a recipient phone are added. A new-order notification is then shown
 * unless some prepaid order failed payment. Finally, a copy of the summary is filled in one call
 * after another with basket products, rating and notification flags, an optional present banner,
 * the health-city banner flag and cancellation reasons.
 */
package ru.dratevik.app.purchase.summary.interactor.loadorderssummarymulti

import dagger.Lazy
import javax.inject.Inject
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.toogle.CancellationReasonsFeature
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.other.game.HealthCityGameBannersToggle
import ru.dratevik.app.other.order.myorders.interactor.cancellationreasons.CancellationReasonsLoaderInteractorImpl
import ru.dratevik.app.other.order.myorders.interactor.cancellationreasons.OrderCancellationSource
import ru.dratevik.app.purchase.checkout.interactor.save.MultiOrders
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData.PaymentStatus
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData.PaymentType
import ru.dratevik.app.purchase.summary.dialog.smilerating.CesInteractor
import ru.dratevik.app.purchase.summary.facade.present.PresentBannerFacade
import ru.dratevik.app.purchase.summary.interactor.Get4ClickPresentAbAndFeature
import ru.dratevik.app.purchase.summary.interactor.checknotificationstate.CheckNotificationStateInteractorBase
import ru.dratevik.app.purchase.summary.interactor.inappordernotification.InAppOrderNotificationImpl
import ru.dratevik.app.purchase.summary.interactor.loadorderssummarymulti.datasource.OrdersServiceConverterBase
import ru.dratevik.app.purchase.summary.interactor.loadordersummary.Product
import ru.dratevik.app.purchase.summary.interactor.loadordersummary.ReceivingGoods
import timber.log.Timber

/**
 * presentBannerFacade is wrapped in Lazy, so the facade is obtained through get() only when the
 * present feature is enabled.
 */
class LoadOrdersSummaryMultiInteractorBase @Inject constructor(
    ordersServiceConverter: OrdersServiceConverterBase,
    private val orderNotification: InAppOrderNotificationImpl,
    private val userSettings: IUserSettingsHelper,
    private val basketLocalSource: SyncBasketLocalSource,
    private val productsInBasketDataSource: ProductsInBasketMultiDataSource,
    private val cesInteractor: CesInteractor,
    private val checkNotificationState: CheckNotificationStateInteractorBase,
    private val get4ClickPresentAbAndFeature: Get4ClickPresentAbAndFeature,
    private val presentBannerFacade: Lazy<PresentBannerFacade>,
    private val healthCityGameBannersToggle: HealthCityGameBannersToggle,
    private val cancellationReasonsLoader: CancellationReasonsLoaderInteractorImpl,
    private val cancellationReasonsFeature: CancellationReasonsFeature,
) {

    /**
     * invoke is an operator, so callers call the instance directly with the checkout result.
     */
    suspend operator fun invoke(ordersData: MultiOrders): OrderSummaryMultiPost {
        val orders = ordersData.orders
        // The cast requires the injected IUserSettingsHelper to be a UserSettingsHelper, otherwise
        // it throws ClassCastException. The login is used only as the fallback recipient phone.
        val login =
            (userSettings as UserSettingsHelper).sharedPref.getString("user_login")

        val orderModels = orders.map { orderData ->
            val orderNumber = orderData.orderNumber
            val receiveType = orderData.receiveType
            // Because it is used as an expression, this when must cover every receive type.
            // Courier orders become Delivery, and pickup, booking, hub and split orders all become
            // Pickup.
            val receivingGoods = when (receiveType) {
                OrderReceiveType.courier -> {
                    // A missing receive date becomes an empty string rather than null, for both
                    // delivery and pickup.
                    val fullDate = orderData.receiveDate ?: ""
                    val address = orderData.deliveryAddress

                    val fio = orderData.recipientName
                    val phone = orderData.recipientPhone ?: ""

                    val deliveryComment = orderData.comment
                    // Both flags are compared against the one chosen paymentType, so at most one
                    // is true. For example, PaymentType.Pharmacy leaves both false.
                    val isAvailableCard = orderData.paymentType == PaymentType.Card
                    val isAvailableCash = orderData.paymentType == PaymentType.Cash
                    ReceivingGoods.Delivery(
                        deliveryDate = fullDate,
                        address = address,
                        entrance = orderData.entrance,
                        apartment = orderData.apartment,
                        floor = orderData.floor,
                        recipientFio = fio.orEmpty(),
                        recipientPhone = phone,
                        note = deliveryComment.orEmpty(),
                        isCardPay = isAvailableCard,
                        isCashPay = isAvailableCash
                    )
                }
                OrderReceiveType.pickup, OrderReceiveType.booking, OrderReceiveType.hub, OrderReceiveType.split -> {
                    val fullDate = orderData.receiveDate ?: ""
                    // The local names differ from the fields they feed, but each value ends up in
                    // the Pickup field of the same name: pharmacyLogo goes to pharmacyLogotype,
                    // pharmacyName to pharmacyName, and pharmacyAddress to pharmacyAddress.
                    val pharmacyName = orderData.pharmacyLogo
                    val address = orderData.pharmacyName
                    val locality = orderData.pharmacyAddress
                    val coordinates = orderData.pharmacyCoordinates
                    val schedule = orderData.pharmacySchedule
                    val phones = orderData.pharmacyPhones


                    // Pickup flags come from the list of available types, so several can be true
                    // at once; an empty list makes all three false.
                    val paymentInfo = orderData.availablePaymentTypes
                    val isAvailableCardPay =
                        paymentInfo.any { it == PaymentType.Card }
                    val isAvailableCashPay =
                        paymentInfo.any { it == PaymentType.Cash }
                    val isAvailablePayInPharmacy =
                        paymentInfo.any { it == PaymentType.Pharmacy }
                    ReceivingGoods.Pickup(
                        pickupDate = fullDate,
                        pharmacyLogotype = pharmacyName,
                        pharmacyName = address,
                        pharmacyAddress = locality,
                        pharmacyLocation = coordinates,
                        pharmacySchedule = schedule,
                        pharmacyPhones = phones.map { it.toString() },
                        isAvailableCardPay = isAvailableCardPay,
                        isAvailableCashPay = isAvailableCashPay,
                        isInPharmacyPay = isAvailablePayInPharmacy,
                    )
                }
            }

            // The canBeCancel value passes unchanged into the Order's canBeCancel field.
            val shouldRefresh = orderData.canBeCancel
            // A missing total becomes 0.0, and that value also feeds the present banner's price
            // string.
            val price: Double = orderData.totalPrice ?: 0.0
            // A null image URL becomes an empty string and a null quantity becomes 0.
            val products = orderData.products.map {
                Product(
                    imageUrl = it.imageUrl ?: "",
                    count = it.quantity ?: 0
                )
            }

            val error = orderData.error
            val isError = orderData.isError
            OrderSummaryMultiPost.Order(
                orderNumber = orderNumber,
                price = price,
                receiving = receivingGoods,
                products = ArrayList(products),
                canBeCancel = shouldRefresh,
                error = error,
                isError = isError,
            )
        }


        // total stays null when the checkout has no totals. Otherwise a null courierPrice becomes
        // 0.0 and cartPoints is converted to Double for bonusIn.
        val orderSummary = OrderSummaryMultiPost(
            orders = orderModels,
            total = ordersData.total?.let { totalOrdersData ->
                OrderSummaryMultiPost.Total(
                    totalAmount = totalOrdersData.totalAmount,
                    amount = totalOrdersData.amount,
                    priceProducts = totalOrdersData.productsPrice,
                    discount = totalOrdersData.discount,
                    courierPrice = totalOrdersData.courierPrice ?: 0.0,
                    countProducts = totalOrdersData.productsCount,
                    bonusIn = totalOrdersData.cartPoints.toDouble(),
                )
            },
            recipientPhone = orders.firstNotNullOfOrNull { it.recipientPhone } ?: login,
        )

        // The check is true if any single order has a prepaid payment type and an Error status.
        // For example, with two orders where one is prepaid with Error, no notification is shown.
        val hasPrepaidErrorPayment = orders.any {
            it.paymentType.isPrepaid() && it.paymentStatus == PaymentStatus.Error
        }

        //Show order notification
        if (!hasPrepaidErrorPayment) {
            // More than one order selects the multi-order title. An empty list also reaches this
            // call, because any() on no orders is false, and it uses the single-order title.
            orderNotification.showOrderNotification(orders.size > 1)
        }


        // copy keeps the orders, total and phone built above. The arguments are evaluated in
        // order, so the basket, CES, notification-state, present and cancellation-reason lookups
        // run one after another.
        return orderSummary.copy(
            productsInBasket = getProductInBasket(),
            showRateAppDialog = cesInteractor.isCesDue(),
            isShowNotificationWarning = checkNotificationState.isShowNotificationWarning(),
            present = if (get4ClickPresentAbAndFeature.isEnabled) {
                // The present uses the first order with a non-blank number. The inner let only
                // unwraps the nullable number, and the price is passed as Double.toString, for
                // example 1500.0 becomes "1500.0".
                orderModels.firstOrNull { it.orderNumber.isNullOrBlank().not() }
                    ?.let { orderGoods ->
                        orderGoods.orderNumber?.let {
                            presentBannerFacade.get().createPresent(
                                orderId = it, price = orderGoods.price.toString()
                            )
                        }
                    }
            } else {
                null
            },
            isHealthCityBannerVisible = healthCityGameBannersToggle.isEnabled,
            cancellationReasons =
                if (cancellationReasonsFeature.isEnabled) {
                    // When getOrNull yields no value, orEmpty turns it into an empty list, so the
                    // summary still gets a non-null list.
                    cancellationReasonsLoader.remoteSource.load(
                        OrderCancellationSource.Order
                    ).getOrNull().orEmpty()
                } else {
                    emptyList()
                }
        )
    }

    /**
     * The region code is read and the product source queried only when the basket has at least one
     * entry.
     */
    private suspend fun getProductInBasket(): List<Product> =
        try {
            val productsInBasketIds = basketLocalSource.getBasketList()

            when {
                productsInBasketIds.isEmpty() -> emptyList()
                else -> {
                    val regionCode = userSettings.getRegionCode()
                    productsInBasketDataSource.getProductsInBasket(regionCode)
                }
            }
        } catch (ioException: Exception) {
            Timber.i(ioException, ioException.message ?: "")
            emptyList()
        }
}
