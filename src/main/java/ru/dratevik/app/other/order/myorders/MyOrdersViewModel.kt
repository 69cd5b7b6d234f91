/*
 * Drives the order history screen by paging orders from the interactor into ordersState and
 * combining that list with a loading flag into adapter items: skeletons, an empty screen, or order
 * rows with a trailing loader. Each row's callbacks find the order by id in the current state.
 * They then either emit a navigation action through the router cast to MyOrdersViewModelRouterBase
 * or run a lazily obtained interactor between setLoading(true) and setLoading(false). loadData
 * caches cancellation reasons, which openCloseDialog reads to choose between the reasons dialog
 * and the plain cancel dialog. closeOrder rewrites one order in place.
 */
package ru.dratevik.app.other.order.myorders

import dagger.Lazy
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.toogle.CancellationReasonsFeature
import ru.dratevik.app.common.android.framework.navigation.common.CatalogNavAction
import ru.dratevik.app.common.android.framework.navigation.common.DiscountsOtherScreenNavAction
import ru.dratevik.app.common.android.framework.navigation.myorder.CancellationReasonsDialogArguments
import ru.dratevik.app.common.android.framework.navigation.myorder.MyOrdersToCancelDialog
import ru.dratevik.app.common.android.framework.navigation.myorder.MyOrdersToCancellationReasonsDialog
import ru.dratevik.app.common.android.framework.navigation.myorder.OrderDetails
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.interactor.orderhistory.close.OriginSection
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrderStatusColorsType
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.model.constants.OrderStatusChooser
import ru.dratevik.app.common.model.constants.OrderStatusColor
import ru.dratevik.app.main.fragment.main.adapter.product.model.LoaderProduct
import ru.dratevik.app.other.order.common.interactor.openOrderMap.OpenOrderMapForPickupInteractor
import ru.dratevik.app.other.order.common.interactor.repeatpay.GetRepeatPayUrlInteractor
import ru.dratevik.app.other.order.common.interactor.repeatpay.RepeatPayAbAndFeature
import ru.dratevik.app.other.order.myorders.adapter.EmptyScreenMyOrderHistory
import ru.dratevik.app.other.order.myorders.adapter.OrderHistorySimple
import ru.dratevik.app.other.order.myorders.adapter.OrderHistorySkeleton
import ru.dratevik.app.other.order.myorders.interactor.GetOrdersHistoryInteractor
import ru.dratevik.app.common.model.enums.PaymentMethod
import ru.dratevik.app.other.order.common.model.*
import ru.dratevik.app.other.order.myorders.interactor.cancellationreasons.CancellationReason
import ru.dratevik.app.other.order.myorders.interactor.cancellationreasons.CancellationReasonsLoaderInteractorImpl
import ru.dratevik.app.other.order.myorders.interactor.cancellationreasons.OrderCancellationSource
import ru.dratevik.app.other.order.myorders.router.MyOrdersViewModelRouterBase
import ru.dratevik.uikit.model.BaseAdapterData
import timber.log.Timber

/**
 * The router must be a MyOrdersViewModelRouterBase at runtime, because every navigation casts it.
 * The two Lazy interactors are resolved on first get() inside the row callbacks.
 */
class MyOrdersViewModel(
    internal val cancellationReasonsLoader: CancellationReasonsLoaderInteractorImpl,
    internal val event: MyOrdersViewModelEvent,
    private val getOrdersHistoryInteractor: GetOrdersHistoryInteractor,
    private val getRepeatPayUrlInteractor: Lazy<GetRepeatPayUrlInteractor>,
    private val openOrderMapForPickupInteractor: Lazy<OpenOrderMapForPickupInteractor>,
    private val stringProvider: StringProvider,
    private val router: MyOrdersViewModelRouter,
    private val repeatPayAbAndFeature: RepeatPayAbAndFeature,
    private val cancellationReasonsFeature: CancellationReasonsFeature,
) : BaseViewModel() {
    var loadJob: Job? = null

    /**
     * Starts as true, so the first value of items is the skeleton list before any request has
     * finished.
     */
    private val listLoadingState = MutableStateFlow(true)
    val ordersState = MutableStateFlow<List<OrdersHistoryData.OrderHistory>>(listOf())
    /**
     * Emits again whenever either flow changes, and each emission maps every loaded order to a row
     * again.
     */
    val items = ordersState.combine(listLoadingState, this::combine)

    /**
     * Stays empty while the feature is off or the load fails. That sends openCloseDialog to the
     * plain cancel dialog.
     */
    private var cancellationReasons: List<CancellationReason> = emptyList()

    fun loadData() {
        launch {
            if (cancellationReasonsFeature.enabled) {
                // A failed load gives null from getOrNull, which orEmpty turns into an empty list
                // instead of throwing.
                cancellationReasons = cancellationReasonsLoader.remoteSource.load(OrderCancellationSource.Order).getOrNull().orEmpty()
            }
        }
    }

    /**
     * Shared with getOrdersHistory with a page size of 10. onErrorLoadOrders moves its page back
     * by one after a failure.
     */
    val pager = PagerIndexed(count = 10)

    fun loadOrders() =
        launch(
            catchException = ::onErrorLoadOrders,
        ) {
            listLoadingState.update { true }
            // Each successful call appends its orders to the existing list without removing
            // duplicates, so the list grows page by page.
            val ordersHistoryData = getOrdersHistoryInteractor.getOrdersHistory(pager)
            ordersState.update { it + ordersHistoryData.orders }
            // Only reached on success. On failure, onErrorLoadOrders clears the flag instead.
            listLoadingState.update { false }
        }

    private fun onErrorLoadOrders(e: Throwable): Boolean {
        listLoadingState.update { false }
        // roll back to the previous page so that it is requested again
        pager.page = pager.page - 1
        Timber.e(e, "onErrorLoadOrders")
        return true
    }

    private fun mapToOrderHistorySimple(
        orders: List<OrdersHistoryData.OrderHistory>,
    ): List<OrderHistorySimple> {
        // Server text wins. Otherwise a resource is chosen from statusId, with -1 when it is null,
        // and the delivery type name. Locale.ROOT keeps the lowercasing independent of the device
        // locale.
        fun OrdersHistoryData.OrderHistory.getOrderStatus(): String {
            val statusId = statusId ?: -1
            return statusText ?: stringProvider.getString(
                OrderStatusChooser.getStatusResId(statusId, deliveryType.name.lowercase(Locale.ROOT)),
            )
        }

        return orders.map {
            // Holds the order id despite its name, and becomes an empty string when the id is
            // null.
            val date = it.orderId.orEmpty()
            // The product count is both the plural selector and the format argument. A null
            // product list counts as 0.
            val orderCount = stringProvider.getOrderPlural(
                R.plurals.plurals_order,
                it.products?.size ?: 0,
                it.products?.size ?: 0,
            )
            // True only when both flags are exactly true, with null treated as false. It is passed
            // on as isReadyToPickUp.
            val abilityToCloseOrder = it.isCancelationAvailable == true && (it.isReadyToPickUp == true)
            val orderStatus = it.getOrderStatus()

            OrderHistorySimple(
                orderId = date,
                productCountText = orderCount,
                statusText = orderStatus,
                statusColorRes = OrderStatusColor.getColorRes(it.colorType),
                statusIconRes = OrderStatusColor.getIconRes(it.colorType),
                isReadyToPickUp = abilityToCloseOrder, isPickup = it.deliveryType.isPickup(),
                infoText = it.infoText.orEmpty(),
                paymentMethodText = when (it.paymentMethod) {
                    // Card, cash and pharmacy get fixed strings. Any other or null method uses the
                    // server's paymentMethodText, then falls back to the online string.
                    PaymentMethod.card ->
                        stringProvider.getString(R.string.pay_method_orders_card)

                    PaymentMethod.cash ->
                        stringProvider.getString(R.string.pay_method_orders_cash)

                    PaymentMethod.pharmacy ->
                        stringProvider.getString(R.string.pay_method_orders_pickup)

                    else -> it.paymentMethodText ?: stringProvider.getString(R.string.pay_method_orders_online)
                },
                paymentMethodDrawableRes = when (it.paymentMethod) {
                    // Cash and pharmacy share the cash icon. Every other method gets the online
                    // icon.
                    PaymentMethod.card -> R.drawable.ic_payment_method_card
                    PaymentMethod.cash,
                    PaymentMethod.pharmacy,
                    -> R.drawable.ic_payment_method_cash

                    else -> R.drawable.ic_payment_method_online
                },
                isCancellationAvailable = it.isCancelationAvailable == true,
                totalAmount = it.totalAmount ?: 0.0,
                isOrderPaid = it.isPaid,
                isAvailableRepeatPay = repeatPayAbAndFeature.isEnabled,
                paymentExpirationDate = it.paymentExpirationDate.orEmpty(),
                openMap = ::openMap,
                openOrderDetails = ::openOrderDetails,
                closeOrder = { id -> openCloseDialog(id) },
                repeatPayOrder = ::repeatPayOrder,
            )
        }
    }

    /**
     * For example, no orders while loading gives four skeletons, and no orders after loading gives
     * the empty screen. Three orders while loading give three rows plus LoaderProduct, and without
     * loading just the three rows. The else branch cannot match, because loading is a Boolean.
     */
    private fun combine(orders: List<OrdersHistoryData.OrderHistory>, loading: Boolean): List<BaseAdapterData> =
        when {
            orders.isEmpty() && !loading -> listOf(EmptyScreenMyOrderHistory(::openCatalog, ::openDiscounts))
            orders.isEmpty() && loading -> listOf(
                OrderHistorySkeleton,
                OrderHistorySkeleton,
                OrderHistorySkeleton,
                OrderHistorySkeleton,
            )

            loading -> mapToOrderHistorySimple(orders) + listOf(LoaderProduct)
            !loading -> mapToOrderHistorySimple(orders)
            else -> error("Достигнут недостижимый код")
        }

    private fun openCatalog() {
        launch {
            (router as MyOrdersViewModelRouterBase).navigator.emit(CatalogNavAction())
        }
    }

    private fun openDiscounts() {
        launch {
            (router as MyOrdersViewModelRouterBase).navigator.emit(DiscountsOtherScreenNavAction())
        }
    }

    /**
     * Runs setLoading in a new coroutine because this handler is not suspending. It then logs the
     * error.
     */
    private fun closeLoadingOnError(th: Throwable): Boolean {
        launch {
            setLoading(false)
        }
        Timber.e(th, "MyOrdersViewModelError")

        return true
    }

    private fun openMap(orderId: String) {
        launch(
            catchException = ::closeLoadingOnError,
        ) {
            // An unknown id or a missing pickupPointId returns before the loading indicator is
            // shown.
            val pickupPointId = ordersState.value.find { it.orderId == orderId }?.pickupPointId ?: return@launch

            setLoading(true)
            openOrderMapForPickupInteractor.get().openMapForPickup(pickupPointId)
            // Skipped if the interactor throws. closeLoadingOnError turns the indicator off in
            // that case.
            setLoading(false)
        }
    }

    private fun openOrderDetails(orderId: String) {
        launch(
            catchException = { true },
        ) {
            // Does nothing when the id is not in the list. The handler swallows any exception
            // without logging it.
            ordersState.value.find { it.orderId == orderId }?.let {
                (router as MyOrdersViewModelRouterBase).navigator.emit(OrderDetails(it))
            }
        }
    }

    private fun openCloseDialog(orderId: String) =
        launch {
            // The reasons dialog needs both the feature flag and reasons that were already loaded.
            // If loadData has not finished yet, the plain cancel dialog opens.
            if (cancellationReasonsFeature.enabled && cancellationReasons.isNotEmpty()) {
                (router as MyOrdersViewModelRouterBase).navigator.emit(
                    MyOrdersToCancellationReasonsDialog(
                        CancellationReasonsDialogArguments(orderId, cancellationReasons, OriginSection.Order),
                    ),
                )
            } else {
                (router as MyOrdersViewModelRouterBase).navigator.emit(MyOrdersToCancelDialog(orderId))
            }
        }

    private fun repeatPayOrder(orderId: String) {
        launch {
            // Looks the order up to get its repeatPayId. An unknown id returns before the loading
            // indicator is shown.
            val order = ordersState.value.find { it.orderId == orderId } ?: return@launch

            setLoading(true)
            getRepeatPayUrlInteractor.get().openRepeatPayUrl(order.repeatPayId, orderId)
            setLoading(false)
        }
    }

    /**
     * Changes only local state, with no request. The matching order gets status 2, the status-2
     * text and Danger as statusColor, and every other order is kept as the same instance. The new
     * ordersState value makes items emit the updated rows.
     */
    fun closeOrder(orderId: String) {
        launch {
            ordersState.update {
                it.map { order ->
                    if (order.orderId == orderId) {
                        order.copy(
                            status = 2,
                            statusText = stringProvider.getString(R.string.order_status_2),
                            statusColor = OrderStatusColorsType.Danger,
                        )
                    } else {
                        order
                    }
                }
            }
        }
    }
}
