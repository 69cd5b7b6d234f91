/*
 * Drives an order details screen from one OrderHistory held in SavedStateHandle under the
 * "NAV_ARGUMENTS" key. That order is combined with the stream of favorite product ids. On each
 * emission, combineOrderAndFavoriteListProduct turns them into an adapter list: one delivery info
 * item, one item per product and one totals item, or skeleton placeholders while no order is
 * present. Callbacks bound into those items call back here; the actions read the current
 * orderState, toggle loading around lazily resolved interactors, and emit navigation actions
 * through the router. closeOrder writes a changed order back under the same key so the list
 * rebuilds, and loadData fills the cancellationReasons that cancelOrder reads later.
 */
package ru.dratevik.app.other.order.orderdetail

import androidx.lifecycle.SavedStateHandle
import java.text.SimpleDateFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.copy.CopyTextProvider
import ru.dratevik.app.common.android.framework.copy.CopyTextProviderBase
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.toogle.CancellationReasonsFeature
import ru.dratevik.app.common.android.framework.navigation.common.ProductDetailsNavAction
import ru.dratevik.app.common.android.framework.navigation.myorder.CancellationReasonsDialogArguments
import ru.dratevik.app.common.android.framework.navigation.myorder.MyOrderDetailsToCancelDialog
import ru.dratevik.app.common.android.framework.navigation.myorder.MyOrderDetailsToCancellationReasonsDialog
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListInteractor
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.favorite.FavoriteProductListInteractorBase
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.interactor.favorite.update.UpdateFavoriteProductsInteractor
import ru.dratevik.app.common.interactor.favorite.update.UpdateFavoriteProductsInteractorBase
import ru.dratevik.app.common.interactor.orderhistory.OrderHistoryBffFeature
import ru.dratevik.app.common.interactor.orderhistory.close.OriginSection
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrderStatusColorsType
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData.OrderHistory
import ru.dratevik.app.common.model.constants.OrderStatusChooser
import ru.dratevik.app.common.model.constants.OrderStatusColor
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.common.model.formatters.formatIntPrice
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.order.common.interactor.openOrderMap.OpenOrderMapForPickupInteractor
import ru.dratevik.app.other.order.common.interactor.openOrderMap.OpenOrderMapForPickupInteractorBase
import ru.dratevik.app.other.order.common.interactor.repeatpay.GetRepeatPayUrlInteractor
import ru.dratevik.app.other.order.common.interactor.repeatpay.GetRepeatPayUrlInteractorBase
import ru.dratevik.app.other.order.common.interactor.repeatpay.RepeatPayAbAndFeature
import ru.dratevik.app.other.order.common.model.*
import ru.dratevik.app.other.order.myorders.interactor.cancellationreasons.CancellationReason
import ru.dratevik.app.other.order.myorders.interactor.cancellationreasons.CancellationReasonsLoaderInteractorImpl
import ru.dratevik.app.other.order.myorders.interactor.cancellationreasons.OrderCancellationSource
import ru.dratevik.app.other.order.orderdetail.adapter.viewholder.MyOrderDetailsDeliveryInfo
import ru.dratevik.app.other.order.orderdetail.adapter.viewholder.MyOrderDetailsProduct
import ru.dratevik.app.other.order.orderdetail.adapter.viewholder.MyOrderDetailsTotalInfo
import ru.dratevik.app.other.order.orderdetail.adapter.viewholder.SkeletonMyOrderDetailsDeliveryInfo
import ru.dratevik.app.other.order.orderdetail.adapter.viewholder.SkeletonMyOrderDetailsProductAndTotal
import ru.dratevik.app.other.order.orderdetail.interactor.openmap.OpenOrderMapForDeliveryInteractor
import ru.dratevik.app.other.order.orderdetail.interactor.openmap.OpenOrderMapForDeliveryInteractorBase
import ru.dratevik.app.other.order.orderdetail.interactor.repeatorder.RepeatOrderAndOpenDialogBasketInteractor
import ru.dratevik.app.other.order.orderdetail.interactor.repeatorder.RepeatOrderAndOpenDialogBasketInteractorBase
import ru.dratevik.app.other.order.orderdetail.interactor.viewedorder.ViewedOrderAndUpdateSateHandleInteractor
import ru.dratevik.app.other.order.orderdetail.interactor.viewedorder.ViewedOrderAndUpdateSateHandleInteractorBase
import ru.dratevik.app.other.order.orderdetail.router.OrderDetailsViewModelRouterBase
import ru.dratevik.uikit.model.BaseAdapterData
import timber.log.Timber

/**
 * Several dependencies are typed as interfaces but cast to their Base classes where they are used,
 * so an injected object of another class makes that call throw ClassCastException. The dagger.Lazy
 * dependencies are only resolved by get() when their action actually runs.
 */
class OrderDetailsViewModel(
    val savedStateHandle: SavedStateHandle,
    favoriteProductListInteractor: FavoriteProductListInteractor,
    val cancellationReasonsLoaderInteractor: CancellationReasonsLoaderInteractorImpl,
    val stringProvider: StringProvider,
    val repeatPayAbAndFeature: RepeatPayAbAndFeature,
    val openOrderMapForPickupInteractor: dagger.Lazy<OpenOrderMapForPickupInteractor>,
    val openOrderMapForDeliveryInteractor: dagger.Lazy<OpenOrderMapForDeliveryInteractor>,
    val repeatOrderInteractor: dagger.Lazy<RepeatOrderAndOpenDialogBasketInteractor>,
    val router: OrderDetailsViewModelRouter,
    val copyTextProvider: dagger.Lazy<CopyTextProvider>,
    val updateFavoriteProductsInteractor: UpdateFavoriteProductsInteractor,
    val userSettingsHelper: IUserSettingsHelper,
    val viewedOrderAndUpdateSateHandleInteractor: ViewedOrderAndUpdateSateHandleInteractor,
    val getRepeatPayUrlInteractor: dagger.Lazy<GetRepeatPayUrlInteractor>,
    val orderHistoryBffFeature: OrderHistoryBffFeature,
    val cancellationReasonsFeature: CancellationReasonsFeature
) : BaseViewModel() {

    /**
     * Holds null until an order is stored under the key. Every action below reads this value and
     * returns early while it is null. Writing the same key through savedStateHandle, as closeOrder
     * does, emits a new value here.
     */
    val orderState: StateFlow<OrderHistory?> = savedStateHandle.getStateFlow<OrderHistory?>("NAV_ARGUMENTS", null)
    /**
     * Stays empty while the feature is off, when loading fails, or until loadData finishes. While
     * it is empty, cancelOrder opens the plain cancel dialog instead of the reasons dialog.
     */
    var cancellationReasons: List<CancellationReason> = emptyList()

    /**
     * combine emits only after both flows have produced a value, then again on every change of
     * either one. Toggling a favorite therefore rebuilds the whole list with fresh isFavorite
     * flags.
     */
    val items: Flow<List<BaseAdapterData>> = combine(
        orderState,
        (favoriteProductListInteractor as FavoriteProductListInteractorBase).observeFavoriteProductIds(),
        ::combineOrderAndFavoriteListProduct
    )

    /**
     * Returned unchanged whenever there is no order yet, giving the placeholder layout instead of
     * an empty list.
     */
    val skeletonItems: List<BaseAdapterData> =
        listOf(
            SkeletonMyOrderDetailsDeliveryInfo(),
            SkeletonMyOrderDetailsProductAndTotal()
        )

    /**
     * Resolves every text and resource here, so the items carry ready display values rather than
     * raw order fields. A null order short-circuits to skeletonItems before any field is read.
     */
    private fun combineOrderAndFavoriteListProduct(orderHistory: OrderHistory?, favoriteProductId: List<String>): List<BaseAdapterData> {
        val stringProviderBase = stringProvider as StringProviderBase
        if (orderHistory == null) {
            return skeletonItems
        }

        // Both conditions must hold: a pickup order whose isReadyToPickUp is null or false does
        // not show the ready state.
        val isVisibleReadyToPickUp =
            orderHistory.deliveryType.isPickup() && orderHistory.isReadyToPickUp == true

        val orderNumber = stringProviderBase.getFormattedString(
            R.string.order_number,
            orderHistory.orderId.orEmpty()
        )

        // DELIVERY orders take the address and, below, the recipient from deliveryParams. Every
        // other type uses deliveryAddress and the name from user settings.
        val address = if (orderHistory.deliveryType == OrdersHistoryData.DeliveryType.DELIVERY) {
            orderHistory.deliveryParams?.address.orEmpty()
        } else {
            orderHistory.deliveryAddress.orEmpty()
        }

        val recipientName =
            if (orderHistory.deliveryType == OrdersHistoryData.DeliveryType.DELIVERY) {
                orderHistory.deliveryParams?.recipientName.orEmpty()
            } else {
                (userSettingsHelper as UserSettingsHelper).getUserName()
            }

        val customTypeName = orderHistory.deliveryType.name.lowercase()

        // A missing status id becomes -1 before the resource lookup. Even so, a non-null
        // statusText from the order replaces the looked-up string.
        val statusId = orderHistory.statusId ?: -1

        val statusResId = OrderStatusChooser.getStatusResId(
            status = statusId,
            customTypeName
        )

        val status = orderHistory.statusText ?: stringProviderBase.getString(statusResId)

        val statusColors = orderHistory.statusColorsType

        val statusColor = OrderStatusColor.getColorRes(statusColors)

        val statusIcon = OrderStatusColor.getIconRes(statusColors)

        val comment =
            if (orderHistory.comment.isNullOrEmpty().not()) Hidable.Data(orderHistory.comment!!) else Hidable.Hide

        val rawDate = orderHistory.insertDate

        // If parsing fails or returns null (the !! then throws), the error is logged and the date
        // text is left empty. The list is still built.
        val formattedDate = try {
            val format = SimpleDateFormat("dd MMMM yyyy", DateUtils.russianMonthSymbols)
            val parseDate = DateUtils.parseDate(rawDate)

            format.format(parseDate!!)
        } catch (e: Exception) {
            Timber.e(e, "myDateFormatSymbolsError")
            ""
        }

        // joinToString uses its default ", " separator, so ["A", "B"] becomes "A, B". A null list
        // gives null, and an empty list gives an empty string; both map to Hide.
        val metroStation = orderHistory.metroList?.joinToString()

        val metro =
            if (metroStation.isNullOrEmpty().not()) Hidable.Data(metroStation!!) else Hidable.Hide
        val countProducts = orderHistory.products?.size?.toString()

        val validUntil = orderHistory.paymentExpirationDate

        val pickupPoints = orderHistory.deliveryPoints
        // Pickup points are only shown for non-delivery orders that have at least one point. They
        // are joined the same way as the metro stations.
        val shops = if (orderHistory.deliveryType != OrdersHistoryData.DeliveryType.DELIVERY
            && pickupPoints.isNullOrEmpty().not()
        ) Hidable.Data(pickupPoints!!.joinToString()) else Hidable.Hide

        val isAvailableRepeatPay = repeatPayAbAndFeature.isEnabled

        // Payment methods by ordinal: 0, 3 and 4 are online, 1 is card, 2 is cash, 5 is payment on pickup
        val paymentMethodView = when (orderHistory.paymentMethod?.ordinal ?: 0) {
            // A null paymentMethod is treated as ordinal 0. Any ordinal outside 0 to 5 throws
            // NoWhenBranchMatchedException inside the combine transform, so it reaches the
            // collector of items.
            0, 3, 4 -> orderHistory.paymentSystemName ?: stringProviderBase.getString(R.string.pay_method_orders_online)

            1 -> stringProviderBase.getString(R.string.pay_method_orders_card)
            2 -> stringProviderBase.getString(R.string.pay_method_orders_cash)
            5 -> stringProviderBase.getString(R.string.pay_method_orders_pickup)
            else -> throw NoWhenBranchMatchedException()
        }

        // Uses the same ordinal choice as the text above, this time picking the icon. Ordinals 2
        // and 5 share the cash icon.
        val paymentMethod = when (orderHistory.paymentMethod?.ordinal ?: 0) {
            0, 3, 4 -> R.drawable.ic_payment_method_online

            1 -> R.drawable.ic_payment_method_card
            2 -> R.drawable.ic_payment_method_cash
            5 -> R.drawable.ic_payment_method_cash
            else -> throw NoWhenBranchMatchedException()
        }

        val deliveryIcon =
            if (orderHistory.deliveryType.isPickup()) R.drawable.ic_delivery_type_picups_16px else R.drawable.ic_delivery_type_16px
        val deliveryText =
            if (orderHistory.deliveryType.isPickup()) stringProviderBase.getString(R.string.delivery_type_pickup) else stringProviderBase.getString(
                R.string.delivery_
            )

        // openMap, copyOrderId and openPayment are bound as references. Each reads orderState
        // again when tapped, instead of capturing the order used to build this item.
        val deliveryItems = listOf(
            MyOrderDetailsDeliveryInfo(
                isVisibleReadyToPickUp = isVisibleReadyToPickUp,
                orderNumber = orderNumber,
                isAvailableRepeatPay = isAvailableRepeatPay,
                paymentExpirationDate = validUntil.orEmpty(),
                address = address,
                recipientName = recipientName,
                statusText = status,
                statusColorRes = statusColor,
                statusIconRes = statusIcon,
                comment = comment,
                drugstoreDeliveryDateText = shops,
                orderInsertDate = formattedDate,
                paymentMethodText = paymentMethodView,
                paymentMethodDrawableRes = paymentMethod,
                metroText = metro,
                countProduct = countProducts.orEmpty(),
                deliveryTypeText = deliveryText,
                deliveryTypeIcon = deliveryIcon,
                openMap = ::openMap,
                copyOrderId = ::copyOrderId,
                openRepeatPay = { openPayment() }
            )
        )

        // Order of the products is kept. A missing quantity shows as 1, and isFavorite comes from
        // the combined favorite ids. The click lambdas capture only the product id and name.
        val productItems =
            orderHistory.products.orEmpty().map {
                MyOrderDetailsProduct(
                    xmlId = it.id,
                    newCode = it.newCode.orEmpty(),
                    name = it.name.orEmpty(),
                    quantity = it.quantity ?: 1,
                    price = it.price,
                    pictureSrc = it.pictureSrc.orEmpty(),
                    isFavorite = favoriteProductId.contains(it.id),
                    onFavoriteItemClick = { _ -> onClickFavorite(it.id) },
                    onProductClick = { _, _ -> openProductDetails(it.id, it.name) }
                )
            }

        val isEnabledTotalInfo = orderHistoryBffFeature.isEnabled
        val deliveryType = orderHistory.deliveryType

        // toHidablePrice hides both missing and zero amounts, so a 0.0 discount produces no row.
        val discouts = toHidablePrice(orderHistory.discountPrice)
        val bonuses = toHidablePrice(orderHistory.bonusPrice)
        // For DELIVERY orders, a delivery cost of 0.0, or a missing cost or deliveryParams, shows
        // the "free" string. A cost such as 350.0 is formatted as rubles. Other delivery types
        // hide the row.
        val deliveryPrice = if(orderHistory.deliveryType == OrdersHistoryData.DeliveryType.DELIVERY) {
            val price = orderHistory.deliveryParams?.deliveryCost?.takeIf { it != 0.0 }
            Hidable.Data(price?.formatPriceRubles(false) ?: stringProviderBase.getString(R.string.free))
        } else {
            Hidable.Hide
        }

        // A null or zero value is hidden. A value such as 150 is formatted and inserted into
        // count_dec_points_order_new. hidBonus below does the same for bonusPoints with another
        // string.
        val hidDashBonus =
            (orderHistory.points ?: 0).takeIf { it != 0 }?.let { value ->
                val valueText = value.formatIntPrice()
                val text = stringProviderBase.getFormattedString(
                    R.string.count_dec_points_order_new,
                    valueText
                )
                Hidable.Data(text)
            } ?: Hidable.Hide
        val hidBonus =
            (orderHistory.bonusPoints ?: 0).takeIf { it != 0 }?.let { value ->
                val valueText = value.formatIntPrice()
                val text = stringProviderBase.getFormattedString(
                    R.string.count_points_order_new,
                    valueText
                )
                Hidable.Data(text)
            } ?: Hidable.Hide
        // With the feature on, totalAmount is always shown, and a null amount is shown as 0.0.
        // With it off, a present productsPrice is used; a zero productsPrice yields Hide and does
        // not fall back. Only a null productsPrice triggers the sum over products.
        val totalPriceView =
            if (isEnabledTotalInfo) {
                val price = (orderHistory.totalAmount ?: 0.0).formatPriceRubles(false)
                Hidable.Data(price)
            } else {
                orderHistory.productsPrice?.let(::toHidablePrice) ?:run {
                    // A positive discountedPrice is used; otherwise regularPrice is used, and 0.0
                    // if that is missing too. For example, items (discounted 80.0, regular 100.0)
                    // and (discounted 0.0, regular 50.0) sum to 130.0.
                    val actual = orderHistory.products.orEmpty().sumOf { item ->
                        item.discountedPrice.takeIf { it != null && it > 0 } ?: (item.regularPrice ?: 0.0)
                    }

                    toHidablePrice(actual)
                }
            }

        val countProductsTextView = orderHistory.products?.size?.toString() ?: "0"
        val isShowTotalPrice = orderHistory.isPaid == true
        // The cancel button is shown whenever the feature is on, or for an unpaid, repeatable
        // order. cancelOrder applies the same condition.
        val isShowCancelButton =
            orderHistoryBffFeature.isEnabled || (orderHistory.isPaid != true && orderHistory.isRepeatable == true)

        // Wrapped as lambdas so the totals item triggers the view model actions. Those actions
        // check their own conditions again against the current order.
        val actionClickListener = { cancelOrder() }
        val repeatClickListener = { repeatOrder() }

        // summaryPrice receives the bonusPrice text, discountPoints the bonusPoints text and
        // points the points text. isRepeatAvailable matches the guard in repeatOrder.
        val totalItems =
            listOf(
                MyOrderDetailsTotalInfo(
                    deliveryType = deliveryType,
                    discount = discouts,
                    summaryPrice = bonuses,
                    deliveryPrice = deliveryPrice,
                    discountPoints = hidBonus,
                    points = hidDashBonus,
                    total = totalPriceView,
                    countProduct = countProductsTextView,
                    isRepeatAvailable = orderHistory.isRepeatable == true || isEnabledTotalInfo,
                    isCancellationAvailable = isShowCancelButton,
                    textButton = Hidable.Hide, clickButton = null, onCancelOrderClick = actionClickListener,
                    onRepeatOrderClick = repeatClickListener
                )
            )

        // The list order is delivery info first, then products, then totals. The adapter receives
        // exactly this sequence.
        return deliveryItems.plus(productItems).plus(totalItems)
    }

    /**
     * Passed as the error handler to launch for the pickup map path. It switches loading off again
     * and logs the throwable. It returns true to launch.
     */
    private fun closeLoadingOnError(throwable: Throwable): Boolean {
        launch { setLoading(false) }
        Timber.e(throwable, "MyOrdersViewModelError")
        return true
    }

    /**
     * Pickup orders open the map by pharmacy id under the closeLoadingOnError handler. All other
     * orders pass the whole order to the delivery map interactor with a plain launch.
     */
    private fun openMap() {
        val order = orderState.value ?: return
        if (order.deliveryType.isPickup()) {
            launch(::closeLoadingOnError) { openMapPickup(order) }
        } else {
            launch { openMapFromDelivery(order) }
        }
    }

    /**
     * Returns the Job so a caller can wait for or cancel it. Without an order or an orderId
     * nothing happens and loading is never switched on. A null repeatPayId is passed on unchanged.
     */
    fun openPayment(): Job = launch {
        val order = orderState.value ?: return@launch

        val orderId = order.orderId ?: return@launch
        val paymentPublicId = order.repeatPayId

        setLoading(true)
        (getRepeatPayUrlInteractor.get() as GetRepeatPayUrlInteractorBase).openRepeatPayUrl(paymentPublicId, orderId)
        setLoading(false)
    }

    /**
     * Loading stays on for as long as the interactor call runs.
     */
    private suspend fun openMapFromDelivery(order: OrderHistory) {
        setLoading(true)
        (openOrderMapForDeliveryInteractor.get() as OpenOrderMapForDeliveryInteractorBase).invoke(order)
        setLoading(false)
    }

    /**
     * A pickup order without pharmacyId returns before loading is switched on, so no map opens.
     */
    private suspend fun openMapPickup(order: OrderHistory) {
        val id = order.pharmacyId ?: return

        setLoading(true)
        (openOrderMapForPickupInteractor.get() as OpenOrderMapForPickupInteractorBase).openMapForPickup(id)
        setLoading(false)
    }

    /**
     * The returned flag selects the added or removed message. The updated favorite ids reach the
     * list through the flow combined into items, not through this method.
     */
    fun onClickFavorite(productId: String) {
        launch {
            val isFavorite = (updateFavoriteProductsInteractor as UpdateFavoriteProductsInteractorBase).updateFavorite(productId)

            emitMessageRes(
                if (isFavorite) R.string.add_favorite_product
                else R.string.delete_favorite_product
            )
        }
    }

    /**
     * Emits on the router's navigationFlow from a coroutine, because emit is a suspending call.
     */
    fun openProductDetails(productId: String, productName: String?) {
        launch {
            (router as OrderDetailsViewModelRouterBase).navigationFlow.emit(ProductDetailsNavAction(productId, productName))
        }
    }

    /**
     * Uses the same condition as isRepeatAvailable: the order must be repeatable or the feature
     * enabled. Null products are passed as an empty list.
     */
    fun repeatOrder() {
        launch {
            val order = orderState.value ?: return@launch
            if (order.isRepeatable != true
                && !orderHistoryBffFeature.isEnabled
            ) return@launch

            setLoading(true)
            (repeatOrderInteractor.get() as RepeatOrderAndOpenDialogBasketInteractorBase).invoke(
                order.products ?: arrayListOf()
            )
            setLoading(false)
        }
    }

    /**
     * The reasons dialog is used only when the feature is on and reasons were loaded. For example,
     * with the feature on but a failed load, the plain cancel dialog opens with just the order id.
     */
    fun cancelOrder() {
        launch {
            val order = orderState.value ?: return@launch

            // Only orders for which the cancel button is shown, and having an id, reach a cancel dialog.
            if (!orderHistoryBffFeature.isEnabled && (order.isPaid == true || order.isRepeatable != true)) return@launch

            val orderId = order.orderId ?: return@launch
            val cancellationIds = cancellationReasons

            if (cancellationReasonsFeature.enabled && cancellationIds.isNotEmpty()) {
                (router as OrderDetailsViewModelRouterBase).navigationFlow.emit(
                    MyOrderDetailsToCancellationReasonsDialog(
                        CancellationReasonsDialogArguments(
                            orderId = orderId,
                            cancellationReasons = cancellationIds,
                            originSection = OriginSection.Order
                        )
                    )
                )
            } else {
                (router as OrderDetailsViewModelRouterBase).navigationFlow.emit(MyOrderDetailsToCancelDialog(orderId))
            }
        }
    }

    /**
     * Delegates entirely to the interactor, which takes no arguments from this view model.
     */
    fun updateViewedOrder() {
        launch {
            (viewedOrderAndUpdateSateHandleInteractor as ViewedOrderAndUpdateSateHandleInteractorBase).invoke()
        }
    }

    /**
     * Each call reloads the reasons and replaces the list. getOrNull turns a failed result into
     * null and orEmpty into an empty list, so cancelOrder falls back to the plain dialog. Reasons
     * are only present after this has run and completed.
     */
    fun loadData() {
        launch {
            if(cancellationReasonsFeature.enabled) {
                cancellationReasons = cancellationReasonsLoaderInteractor.remoteSource.load(OrderCancellationSource.Order).getOrNull().orEmpty()
            }
        }
    }

    /**
     * Copies the id and then shows a confirmation message. A missing order or orderId does
     * neither.
     */
    fun copyOrderId() {
        launch {
            val order = orderState.value ?: return@launch

            val orderId = order.orderId ?: return@launch

            (copyTextProvider.get() as CopyTextProviderBase).copyText(orderId)
            emitMessageRes(R.string.copy_number_order)
        }
    }

    /**
     * Acts only if the shown order has the given id; a mismatch or a missing order is ignored. It
     * stores a copy with status 2, the Danger colors and the order_status_2 text under the same
     * key, which emits on orderState and rebuilds items.
     */
    fun closeOrder(orderId: String?) {
        launch {
            val order = orderState.value ?: return@launch

            if (order.orderId != orderId) return@launch

            val status = (stringProvider as StringProviderBase).getString(R.string.order_status_2)
            val statusColor = OrderStatusColorsType.Danger

            savedStateHandle["NAV_ARGUMENTS"] = order.copy(
                status = 2,
                statusColor = statusColor,
                statusText = status
            )
        }
    }

    companion object {
        /**
         * Both null and 0.0 give Hide. Any other value, such as 1250.5, is formatted as rubles and
         * wrapped in Data.
         */
        fun toHidablePrice(price: Double?): Hidable<String> {
            return if (price == null || price == 0.0) Hidable.Hide
            else Hidable.Data(price.formatPriceRubles(false))
        }
    }
}
