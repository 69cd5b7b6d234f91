/*
 * Builds the order summary screen as a list of adapter items in dataFlow and serves every click on
 * it. loadData picks the single-order or split-order path from a saved-state flag. Both paths
 * assemble order blocks, a totals block and the shared trailing items, then assign dataFlow once,
 * replacing the skeleton. The load also stores cancelProducts, which showOrderCancelDialog later
 * reads to choose between the reasons dialog and cancelDialogEvents. Clicks arrive through small
 * function classes that hold the view model and launch suspend extension functions, and every
 * navigation goes through the router cast to OrderSummaryViewModelRouterBase.
 */
package ru.dratevik.app.purchase.summary

import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.toogle.CancellationReasonsFeature
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.interactor.orderhistory.close.CloseOrderInteractor
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.app.common.model.formatters.formatIntPrice
import ru.dratevik.app.other.order.myorders.interactor.cancellationreasons.CancellationReason
import ru.dratevik.app.purchase.checkout.interactor.save.MultiOrders
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData
import ru.dratevik.app.purchase.summary.holder.ButtonData
import ru.dratevik.app.purchase.summary.holder.DeliveryInfoData
import ru.dratevik.app.purchase.summary.holder.DeliveryOrderData
import ru.dratevik.app.purchase.summary.holder.DetailsData
import ru.dratevik.app.purchase.summary.holder.HealthCityBannerData
import ru.dratevik.app.purchase.summary.holder.OrderSummaryBlueRatingData
import ru.dratevik.app.purchase.summary.holder.OrderSummaryOrderInfoMulti
import ru.dratevik.app.purchase.summary.holder.OrderSummaryPickupInfo
import ru.dratevik.app.purchase.summary.holder.OrderSummarySkeleton
import ru.dratevik.app.purchase.summary.holder.PickupOrderData
import ru.dratevik.app.purchase.summary.holder.PresentData
import ru.dratevik.app.purchase.summary.holder.ProductData
import ru.dratevik.app.purchase.summary.holder.ProductInBasketData
import ru.dratevik.app.purchase.summary.holder.PushNontificationData
import ru.dratevik.app.purchase.summary.holder.YouCouldGetPointsData
import ru.dratevik.app.purchase.summary.interactor.checknotificationstate.CheckNotificationStateInteractorBase
import ru.dratevik.app.purchase.summary.interactor.enablenotification.EnableNotificationInteractorBase
import ru.dratevik.app.purchase.summary.interactor.loadorderssummarymulti.LoadOrdersSummaryMultiInteractorBase
import ru.dratevik.app.purchase.summary.interactor.loadorderssummarymulti.OrderSummaryMultiPost
import ru.dratevik.app.purchase.summary.interactor.loadordersummary.LoadOrderSummaryInteractor
import ru.dratevik.app.purchase.summary.interactor.loadordersummary.OrderSummary
import ru.dratevik.app.purchase.summary.interactor.loadordersummary.Product
import ru.dratevik.app.purchase.summary.interactor.loadordersummary.ReceivingGoods
import ru.dratevik.app.purchase.summary.interactor.repeatOrder.RepeatOrderAndOpenBasketInteractor
import ru.dratevik.uikit.model.BaseAdapterData
import app.callbacks.HandlerDispatchFunction
import ru.dratevik.app.common.android.framework.navigation.deepLinks.HomeMenuSelectNavAction
import ru.dratevik.app.common.android.framework.navigation.emitNavigation
import ru.dratevik.app.purchase.summary.router.OrderSummaryViewModelRouterBase
import ru.dratevik.app.common.android.framework.navigation.purchase.summary.OrderSummaryToHealthCityGameNavAction
import ru.dratevik.app.common.android.lib.coroutine.emitUnit
import ru.dratevik.app.common.android.framework.navigation.purchase.summary.OrderSummaryToSmileRatingNavAction
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.purchase.summary.interactor.repeatOrder.RepeatOrderAndOpenBasketInteractorBase
import ru.dratevik.app.common.android.framework.navigation.common.BasketNavAction
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.purchase.summary.event.OrderSummaryEventsBase
import ru.dratevik.app.common.android.framework.navigation.purchase.summary.OrderSummaryCatalogNavAction
import ru.dratevik.app.common.android.framework.navigation.purchase.summary.OrderSummaryToProductsInOrderAction
import ru.dratevik.app.common.interactor.orderhistory.close.CloseOrderInteractorBase
import ru.dratevik.app.common.interactor.orderhistory.close.OriginSection
import ru.dratevik.app.common.interactor.orderhistory.close.Reason
import ru.dratevik.app.common.android.framework.navigation.myorder.CancellationReasonsDialogArguments
import ru.dratevik.app.common.android.framework.navigation.purchase.summary.OrderSummaryToCancellationReasonsDialogNavAction

/**
 * The order summary shown after checkout (or after card payment): one placed order, read from the
 * "ORDER_SUMMARY" argument, or every order of a split checkout, read from "MULTI_ORDER_SUMMARY"
 * when "IS_MULTI_ORDER_SUMMARY" is set. The list starts as a skeleton until loadData fills it.
 */
@HiltViewModel
class OrderSummaryViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val loadOrderSummaryInteractor: LoadOrderSummaryInteractor,
    private val loadOrdersSummaryMultiInteractor: LoadOrdersSummaryMultiInteractorBase,
    val checkNotificationStateInteractor: CheckNotificationStateInteractorBase,
    val enableNotificationInteractor: EnableNotificationInteractorBase,
    val repeatOrderInteractor: RepeatOrderAndOpenBasketInteractor,
    val closeOrderInteractor: CloseOrderInteractor,
    val routerProvider: Lazy<OrderSummaryViewModelRouter>,
    val events: OrderSummaryEvents,
    val cancelConfig: CancellationReasonsFeature,
    private val stringProvider: StringProvider,
) : BaseViewModel() {

    /**
     * Starts as a single skeleton item. loadData runs only while every item is a skeleton, and
     * checkNotificationState does nothing while the skeleton is present, so the first real list
     * ends both waits. A failed load leaves the skeleton in place, so a later loadData call tries
     * again.
     */
    val dataFlow = MutableStateFlow<List<BaseAdapterData>>(listOf(OrderSummarySkeleton))

    /**
     * Stays the default unless a load changes it: a prepaid pay error or a load error sets the
     * not-placed title, and the split path picks the single or multi title by order count.
     */
    val titleResId = MutableStateFlow(R.string.order_summary_notification_title)

    /** Emits when turning order pushes on needs the system permission. */
    val askForNotificationsEnable = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Order ids whose cancellation is confirmed by the plain dialog (no reasons to choose). */
    val cancelDialogEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** Cancellation reasons loaded with the summary; the reasons dialog opens only with some. */
    var cancelProducts: List<CancellationReason> = listOf()

    @JvmField
    var healthCityBannerSent: Boolean = false

    /**
     * Reads the argument fresh on each call; if it is missing, EMPTY is returned, so orderNumber
     * is null and products is empty instead of an exception.
     */
    fun currentOrder(): PreOrderSaveData =
        savedStateHandle.get<PreOrderSaveData>("ORDER_SUMMARY") ?: PreOrderSaveData.EMPTY

    fun hideNotificationWarning() {
        // update retries its lambda if another writer changed the list meanwhile, so removing the
        // warning never drops items added at the same time; every warning item is removed, not
        // just the first.
        dataFlow.update { items -> items.filterNot { it is PushNontificationData } }
    }

    /**
     * Single-order path: loads the summary of the saved current order and rebuilds the whole list
     * from it.
     */
    suspend fun loadDataForNewDesign() {
        val order = currentOrder()
        // If the interactor throws, the exception leaves this method before any state changes, so
        // cancelProducts, the title and the skeleton all stay as they were.
        val summary = loadOrderSummaryInteractor.invoke(order)
        cancelProducts = summary.cancellationReasons
        // Example: Online with status Error is a pay error; Card with Error is not, because
        // isPrepaid holds only for Online; Online with Waiting is not either.
        val isPayError = summary.paymentType.isPrepaid() &&
            summary.paymentStatus == PreOrderSaveData.PaymentStatus.Error
        if (isPayError) {
            // The title is only ever switched to the not-placed text here; nothing in this path
            // sets it back.
            titleResId.value = R.string.order_has_not_been_placed_order_summary_title
        }
        val items = mutableListOf<BaseAdapterData>()
        if (summary.isShowNotificationWarning) {
            // Added first so the push warning heads the list, before the order block.
            items.add(PushNontificationData(OrderSummaryDeferredAction(this, 1)))
        }
        // A null order number becomes empty text, so the formatted title does not show the word
        // null.
        val orderNumber = summary.orderNumber.orEmpty()
        // Each branch adds two items: the order block, then where the goods are received, as
        // either the delivery address block or the pharmacy block.
        when (val receiving = summary.receiving) {
            is ReceivingGoods.Delivery -> {
                items.add(createDeliveryOrderData(summary, receiving, orderNumber, isPayError))
                // Entrance, apartment, floor and note are hidden when null or empty; address, name
                // and phone are passed as they are.
                items.add(
                    DeliveryInfoData(
                        address = receiving.address,
                        recipientFio = receiving.recipientFio,
                        recipientPhone = receiving.recipientPhone,
                        entrance = receiving.entrance.toHidable(),
                        apartment = receiving.apartment.toHidable(),
                        floor = receiving.floor.toHidable(),
                        note = receiving.note.toHidable(),
                    )
                )
            }

            is ReceivingGoods.Pickup -> {
                items.add(createPickupOrderData(summary, receiving, orderNumber, isPayError))
                items.add(receiving.toPickupInfo())
            }
        }
        // Zero delivery, discount or bonus values are hidden, and bonuses get a sign: 150.7 points
        // spent show as a minus followed by the formatted 150.
        items.add(
            DetailsData(
                productCount = productCountText(summary.productCount),
                productPrice = summary.productPrice.formatPriceRubles(false),
                totalPrice = summary.totalPrice.formatPriceRubles(false),
                deliveryPrice = summary.deliveryPrice.toPriceHidable(),
                discount = summary.discount.toPriceHidable(),
                bonusOut = summary.bonusOut.toPointsHidable("-"),
                bonusIn = summary.bonusIn.toPointsHidable("+"),
            )
        )
        addCommonItems(
            items,
            summary.showYouCouldGetPoints,
            summary.youCouldGetPoints,
            summary.productsInBasket,
            summary.showRateAppDialog,
            summary.present,
            summary.isHealthCityBannerVisible,
        )
        // One assignment publishes the whole list, so collectors go straight from the skeleton to
        // the finished screen.
        dataFlow.value = items
    }

    /**
     * Split-checkout path: builds one block per saved order and a combined totals block from the
     * interactor's totals.
     */
    suspend fun loadDataMultiPost() {
        // A missing argument falls back to MultiOrders.EMPTY instead of throwing.
        val multiOrders = savedStateHandle.get<MultiOrders>("MULTI_ORDER_SUMMARY") ?: MultiOrders.EMPTY
        val summary = loadOrdersSummaryMultiInteractor.invoke(multiOrders)
        cancelProducts = summary.cancellationReasons
        // Example: two or more orders pick the multi-order title; one order, or none, keeps the
        // single title.
        titleResId.value = if (summary.orders.size > 1) {
            R.string.order_summary_notification_title_multi_order
        } else {
            R.string.order_summary_notification_title
        }
        val items = mutableListOf<BaseAdapterData>()
        if (summary.isShowNotificationWarning) {
            items.add(PushNontificationData(OrderSummaryDeferredAction(this, 1)))
        }
        // Orders keep the interactor's order, and addOrderSplit numbers their blocks from 1.
        summary.orders.forEachIndexed { index, order ->
            addOrderSplit(items, index, order)
        }
        // A null total adds no totals block; the common items still follow.
        summary.total?.let { total ->
            items.add(
                DetailsData(
                    productCount = productCountText(total.countProducts),
                    productPrice = total.priceProducts.formatPriceRubles(false),
                    totalPrice = total.totalAmount.formatPriceRubles(false),
                    deliveryPrice = total.courierPrice.toPriceHidable(),
                    discount = total.discount.toPriceHidable(),
                    bonusOut = total.bonusOut.toPointsHidable("-"),
                    bonusIn = total.bonusIn.toPointsHidable("+"),
                )
            )
        }
        addCommonItems(
            items,
            summary.showYouCouldGetPoints,
            summary.youCouldGetPoints,
            summary.productsInBasket,
            summary.showRateAppDialog,
            summary.present,
            summary.isHealthCityBannerVisible,
        )
        dataFlow.value = items
    }

    private fun addOrderSplit(
        items: MutableList<BaseAdapterData>,
        index: Int,
        order: OrderSummaryMultiPost.Order,
    ) {
        val receiving = order.receiving
        // Destructures the receive details into a date and pay flags; delivery has no
        // pay-in-pharmacy option, so that flag is always false there.
        val (date, isCard, isCash, inPharmacy) = when (receiving) {
            is ReceivingGoods.Delivery -> Quad(receiving.deliveryDate, receiving.isCardPay, receiving.isCashPay, false)
            is ReceivingGoods.Pickup -> Quad(
                receiving.pickupDate,
                receiving.isAvailableCardPay,
                receiving.isAvailableCashPay,
                receiving.isInPharmacyPay,
            )
        }
        // Example: index 0 shows position 1, and products with counts 2 and 3 give a product count
        // of 5.
        items.add(
            OrderSummaryOrderInfoMulti(
                position = (index + 1).toString(),
                orderNumber = order.orderNumber,
                deliveryDate = date,
                totalAmount = order.price.toPriceHidable(),
                isAvailableCardPay = isCard,
                isAvailableCashPay = isCash,
                isAvailableInPharmacyPay = inPharmacy,
                productCount = productCountText(order.products.sumOf { it.count }),
                products = order.products.toProductData(),
                isShowCancelOrder = order.canBeCancel,
                error = order.error,
                isError = order.isError,
                showAllProducts = OrderSummarySplitOrderShowProductsAction(this),
                cancelOrder = OrderSummarySplitOrderCancelAction(this),
            )
        )
        // Pickup orders without an error get the pharmacy block after their order block; delivery
        // orders and failed orders get none, so no delivery address is shown in this mode.
        if (receiving is ReceivingGoods.Pickup && !order.isError) {
            items.add(receiving.toPickupInfo())
        }
    }

    /**
     * Appends the trailing items in a fixed order: points offer, present, rating, Health City
     * banner, and finally exactly one of the basket products block or the catalog button.
     */
    private fun addCommonItems(
        items: MutableList<BaseAdapterData>,
        showYouCouldGetPoints: Boolean,
        youCouldGetPoints: Double,
        productsInBasket: List<Product>,
        showRateAppDialog: Boolean,
        present: ru.dratevik.app.purchase.summary.facade.present.Present?,
        isHealthCityBannerVisible: Boolean,
    ) {
        // The points figure is truncated, not rounded, so 49.9 is shown as 49.
        if (showYouCouldGetPoints) {
            items.add(
                YouCouldGetPointsData(
                    stringProvider.getFormattedString(
                        R.string.order_summary_you_could_get_points,
                        youCouldGetPoints.toInt(),
                    )
                )
            )
        }
        present?.let { items.add(PresentData(it)) }
        if (showRateAppDialog) {
            items.add(OrderSummaryBlueRatingData(OrderSummaryActionHandler(2, this)))
        }
        if (isHealthCityBannerVisible) {
            items.add(
                HealthCityBannerData(
                    primary = OrderSummaryDeferredAction(this, 2),
                    secondary = OrderSummaryDeferredAction(this, 4),
                )
            )
        }
        // Products left in the basket replace the catalog button; with none, the catalog button is
        // added instead, so the list always ends with one of the two.
        if (productsInBasket.isNotEmpty()) {
            items.add(
                ProductInBasketData(
                    products = productsInBasket.toProductData(),
                    makeOrder = OrderSummaryOpenBasketAction(this),
                )
            )
        } else {
            items.add(createButtonData())
        }
    }

    /**
     * The label comes from resources, and a click launches openCatalog.
     */
    private fun createButtonData() = ButtonData(
        text = stringProvider.getString(R.string.go_to_catalog_text),
        action = OrderSummaryOpenCatalogAction(this),
    )

    /**
     * Delivery and pickup blocks share the icon, title, price label, product count and cancel
     * flag; only the receive fields and their action classes differ.
     */
    private fun createDeliveryOrderData(
        summary: OrderSummary,
        receiving: ReceivingGoods.Delivery,
        orderNumber: String,
        isPayError: Boolean,
    ) = DeliveryOrderData(
        orderIcon = if (isPayError) OrderIcon.Error else OrderIcon.Success,
        orderNumber = orderNumber,
        isPayError = isPayError,
        orderTitle = stringProvider.getFormattedString(R.string.order_number, orderNumber),
        deliveryDate = receiving.deliveryDate,
        priceLabel = priceLabel(summary),
        price = summary.price.formatPriceRubles(false),
        isCardPay = receiving.isCardPay,
        isCashPay = receiving.isCashPay,
        productCount = productCountText(summary.productCount),
        products = summary.products.toProductData(),
        isShowCancelOrder = summary.canBeCancel,
        repeatOrder = OrderSummaryDeliveryRepeatOrderAction(this),
        showAllProducts = OrderSummaryDeliveryShowProductsAction(this),
        cancelOrder = OrderSummaryDeliveryCancelOrderAction(this),
    )

    /**
     * The pickup block also carries isOnlinePay, which, like the price label, is decided by
     * isOnline rather than isPrepaid.
     */
    private fun createPickupOrderData(
        summary: OrderSummary,
        receiving: ReceivingGoods.Pickup,
        orderNumber: String,
        isPayError: Boolean,
    ) = PickupOrderData(
        orderIcon = if (isPayError) OrderIcon.Error else OrderIcon.Success,
        orderNumber = orderNumber,
        isOnlinePay = summary.paymentType.isOnline(),
        isPayError = isPayError,
        orderTitle = stringProvider.getFormattedString(R.string.order_number, orderNumber),
        pickupDate = receiving.pickupDate,
        priceLabel = priceLabel(summary),
        price = summary.price.formatPriceRubles(false),
        isAvailableCardPay = receiving.isAvailableCardPay,
        isAvailableCashPay = receiving.isAvailableCashPay,
        isInPharmacyPay = receiving.isInPharmacyPay,
        productCount = productCountText(summary.productCount),
        products = summary.products.toProductData(),
        isShowCancelOrder = summary.canBeCancel,
        repeatOrder = OrderSummaryPickupRepeatOrderAction(this),
        showAllProducts = OrderSummaryPickupShowProductsAction(this),
        cancelOrder = OrderSummaryPickupCancelOrderAction(this),
    )

    /**
     * Example: Online with Success reads as paid; Online with Waiting, or Card with Success, reads
     * as to pay.
     */
    private fun priceLabel(summary: OrderSummary): Int =
        if (summary.paymentType.isOnline() && summary.paymentStatus == PreOrderSaveData.PaymentStatus.Success) {
            R.string.order_summary_price_paid
        } else {
            R.string.order_summary_price_to_pay
        }

    /**
     * The count is passed twice: once to choose the plural form and once as the number formatted
     * into it.
     */
    private fun productCountText(count: Int): String =
        stringProvider.getOrderPlural(R.plurals.number_of_goods, count, count)

    private fun List<Product>.toProductData(): ArrayList<ProductData> =
        mapTo(ArrayList()) {
            // The count badge shows only above one; a product with count 1 still gets the text x1,
            // but isShowCount is false.
            ProductData(imageUrl = it.imageUrl, isShowCount = it.count > 1, count = "x${it.count}")
        }

    /**
     * A null or empty logo is hidden, and the phones are joined one per line.
     */
    private fun ReceivingGoods.Pickup.toPickupInfo() = OrderSummaryPickupInfo(
        pharmacyLogotype = pharmacyLogotype?.takeIf { it.isNotEmpty() }?.let { Hidable.Data(it) } ?: Hidable.Hide,
        pharmacyName = pharmacyName,
        pharmacyAddress = pharmacyAddress,
        pharmacySchedule = pharmacySchedule,
        pharmacyPhones = pharmacyPhones.joinToString(separator = "\n"),
    )

    private fun String?.toHidable(): Hidable<String> =
        if (isNullOrEmpty()) Hidable.Hide else Hidable.Data(this)

    /**
     * Only an exact zero hides the value; any other amount, however small, is formatted and shown.
     */
    private fun Double.toPriceHidable(): Hidable<String> =
        if (this == 0.0) Hidable.Hide else Hidable.Data(formatPriceRubles(false))

    /**
     * toInt truncates toward zero, so 12.9 points show as a plus followed by the formatted 12.
     */
    private fun Double.toPointsHidable(sign: String): Hidable<String> =
        if (this == 0.0) Hidable.Hide else Hidable.Data(sign + toInt().formatIntPrice())

    /**
     * Lets the when expression in addOrderSplit return four values and destructure them.
     */
    private data class Quad(val date: String, val isCard: Boolean, val isCash: Boolean, val inPharmacy: Boolean)
}

/** Turns order pushes on from a click (the push warning, the banner). */
fun launchEnablePushNotifications(viewModel: OrderSummaryViewModel) {
    // launch returns at once, so the caller does not wait for the permission check to finish.
    viewModel.launch { viewModel.enablePushNotifications() }
}

/** Opens the Health City game from the banner. */
fun launchOpenHealthCityGame(viewModel: OrderSummaryViewModel) {
    viewModel.launch { viewModel.openHealthCityGame() }
}

/**
 * Order-number callback that hands the cancel-dialog request to launchWith, since
 * showOrderCancelDialog suspends.
 */
internal class OrderSummarySplitOrderCancelAction(
    private val viewModel: OrderSummaryViewModel,
) : (@ParameterName(name = "orderNumber") String) -> Unit {
    /**
     * Each tap starts its own coroutine, and invoke returns before the dialog is decided.
     */
    override fun invoke(p1: @ParameterName(name = "orderNumber") String) {
        viewModel.launch { viewModel.showOrderCancelDialog(p1) }
    }
}

/**
 * Order-number callback that routes the products-in-order dialog through launchWith, because the
 * target suspends.
 */
internal class OrderSummarySplitOrderShowProductsAction(
    private val viewModel: OrderSummaryViewModel,
) : (@ParameterName(name = "orderNumber") String) -> Unit {
    override fun invoke(p1: @ParameterName(name = "orderNumber") String) {
        viewModel.launch { viewModel.openProductsInOrderDialog(p1) }
    }
}

/**
 * Adds or removes the warning against the current list without reloading the summary.
 */
internal suspend fun OrderSummaryViewModel.checkNotificationState() {
  // Leave the list untouched while it still holds the skeleton placeholder.
  if (dataFlow.value.contains(OrderSummarySkeleton)) return
  if (checkNotificationStateInteractor.isShowNotificationWarning()) {
    // Prepend the notification warning only once
    dataFlow.update { current ->
      if (current.none { it is PushNontificationData }) {
        // The warning goes first, ahead of the existing items.
        listOf(PushNontificationData(OrderSummaryDeferredAction(this, 1))) + current
      } else {
        // The same list is returned, so the state flow keeps its value and emits nothing new.
        current
      }
    }
  } else {
    // When no warning should show, any warning added earlier is removed.
    hideNotificationWarning()
  }
}

/**
 * The id is compared with the current order's orderNumber, not orderId; for EMPTY the number is
 * null, so a null id also navigates home.
 */
internal suspend fun OrderSummaryViewModel.closeOrder(orderId: String?) {
    val currentOrder = currentOrder()
    // Only the order shown here leaves the screen; other ids are ignored.
    if (orderId == currentOrder.orderNumber) {
        emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator, HomeMenuSelectNavAction())
    }
}

internal class OrderSummaryOpenCatalogAction(
    private val viewModel: OrderSummaryViewModel,
) : Function0<Unit> {
    /**
     * Button click that opens the catalog via launchWith, since openCatalog suspends.
     */
    override fun invoke() {
        viewModel.launch { viewModel.openCatalog() }
    }
}

/**
 * Delivery and pickup repeat clicks run the same handleRepeatOrder, which uses the saved current
 * order.
 */
internal class OrderSummaryDeliveryRepeatOrderAction(
    private val viewModel: OrderSummaryViewModel,
) : Function0<Unit> {
    /**
     * Repeat-order click, run through launchWith because handleRepeatOrder suspends.
     */
    override fun invoke() {
        viewModel.launch { viewModel.handleRepeatOrder() }
    }
}

internal class OrderSummaryDeliveryShowProductsAction(
    private val viewModel: OrderSummaryViewModel,
) : (@ParameterName(name = "orderNumber") String) -> Unit {
    /**
     * Receives the order number and opens that order's products dialog through launchWith.
     */
    override fun invoke(p1: @ParameterName(name = "orderNumber") String) {
        viewModel.launch { viewModel.openProductsInOrderDialog(p1) }
    }
}

internal class OrderSummaryDeliveryCancelOrderAction(
    private val viewModel: OrderSummaryViewModel,
) : (@ParameterName(name = "orderNumber") String) -> Unit {
    /**
     * Receives the order number and starts the cancel flow for it through launchWith.
     */
    override fun invoke(p1: @ParameterName(name = "orderNumber") String) {
        viewModel.launch { viewModel.showOrderCancelDialog(p1) }
    }
}

/**
 * Casts the router to OrderSummaryViewModelRouterBase; any other router type throws
 * ClassCastException here.
 */
internal suspend fun OrderSummaryViewModel.openHealthCityGame() {
    emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator,
        OrderSummaryToHealthCityGameNavAction())
}

internal class OrderSummaryPickupRepeatOrderAction(
    private val viewModel: OrderSummaryViewModel,
) : Function0<Unit> {
    /**
     * Click handler that repeats the current order via launchWith.
     */
    override fun invoke() {
        viewModel.launch { viewModel.handleRepeatOrder() }
    }
}

/**
 * In single-order mode the number only has to be non-null: the dialog shows the saved current
 * order whatever number arrives.
 */
internal class OrderSummaryPickupShowProductsAction(
    private val viewModel: OrderSummaryViewModel,
) : (String) -> Unit {
    /**
     * Opens the products dialog for the order number it receives.
     */
    override fun invoke(p0: String) {
        viewModel.launch { viewModel.openProductsInOrderDialog(p0) }
    }
}

internal class OrderSummaryPickupCancelOrderAction(
    private val viewModel: OrderSummaryViewModel,
) : (String) -> Unit {
    /**
     * Starts the cancel flow for the order number it receives.
     */
    override fun invoke(p0: String) {
        viewModel.launch { viewModel.showOrderCancelDialog(p0) }
    }
}

/**
 * Both branches return Unit; the emit lets the screen ask for the system permission when the
 * interactor did not turn pushes on.
 */
internal suspend fun OrderSummaryViewModel.enablePushNotifications() =
    if (enableNotificationInteractor()) {
        hideNotificationWarning()
    } else {
        // On failure the warning stays and unitEvents receives a signal.
        askForNotificationsEnable.emitUnit()
    }

/**
 * Passes the rating unchanged to the navigation action; no range check is done here.
 */
internal suspend fun OrderSummaryViewModel.openSmileRating(rating: Int) =
    emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator,
        OrderSummaryToSmileRatingNavAction(rating = rating))

/**
 * The cast requires the injected interactor to be RepeatOrderAndOpenBasketInteractorBase, or a
 * ClassCastException is thrown; the products come from the saved argument, not from the loaded
 * summary.
 */
internal suspend fun OrderSummaryViewModel.handleRepeatOrder() {
    // Only id, name and quantity carry over from each product; every other OrderProduct field is
    // null. An order with no products sends an empty list.
    val currentOrder = currentOrder()
    (repeatOrderInteractor as RepeatOrderAndOpenBasketInteractorBase).invoke(
        currentOrder
            .products
            .map { product ->
                OrdersHistoryData.OrderProduct(
                    xmlId = product.xmlId,
                    newCode = null,
                    recipe = null,
                    totalPrice = null,
                    totalPriceOld = null,
                    price = null,
                    priceOld = null,
                    pictureSrc = null,
                    newRecipe = null,
                    name = product.name,
                    priceTypeId = null,
                    quantity = product.quantity,
                )
            },
    )
}

/**
 * Leaves dataFlow untouched, so the skeleton remains and the next loadData call retries the load.
 */
internal class OrderSummaryLoadErrorHandler(
    private val viewModel: OrderSummaryViewModel,
) : (Throwable) -> Boolean {
    /**
     * Any error swaps the title to the order-not-placed text and always returns true.
     */
    override fun invoke(p0: Throwable): Boolean {
        viewModel.titleResId.value = R.string.order_has_not_been_placed_order_summary_title
        return true
    }
}

internal suspend fun OrderSummaryViewModel.loadData() {
    // Loads only while all items are skeletons; an empty list also loads.
    if (!dataFlow.value.all { it is OrderSummarySkeleton }) return
    // A missing flag counts as false and takes the single-order path.
    if (savedStateHandle.get<Boolean>("IS_MULTI_ORDER_SUMMARY") == true) {
        loadDataMultiPost()
    } else {
        loadDataForNewDesign()
    }
}

/**
 * Shows the same not-cancelled message that orderClose uses when cancelling fails.
 */
internal suspend fun OrderSummaryViewModel.onOrderCloseError() {
    showMessage(R.string.order_not_canceled)
}

/**
 * The analytics event is reported before navigating to the basket; both casts throw if the
 * injected types differ.
 */
internal suspend fun OrderSummaryViewModel.openBasket() {
    ((events as OrderSummaryEventsBase).appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
        "move_to_cart_click",
        hashMapOf("screen" to "order_finish")
    )
    // The event is reported first, so it is sent even if the navigation then throws.
    emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator, BasketNavAction())
}

/**
 * Navigates to the catalog; a router other than OrderSummaryViewModelRouterBase throws
 * ClassCastException.
 */
internal suspend fun OrderSummaryViewModel.openCatalog() {
    emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator, OrderSummaryCatalogNavAction())
}

internal suspend fun OrderSummaryViewModel.openProductsInOrderDialog(orderId: String?) {
    // A null order number opens nothing.
    if (orderId == null) return
    // Without the flag, the current order is sent whatever the id.
    if (savedStateHandle.get<Boolean>("IS_MULTI_ORDER_SUMMARY") == true) {
        // In multi-order mode the order is looked up in saved state, falling back to
        // MultiOrders.EMPTY; an id not found there opens nothing.
        val order =
            (savedStateHandle.get<MultiOrders>("MULTI_ORDER_SUMMARY") ?: MultiOrders.EMPTY).orders
                .find {
                    // Orders are matched on orderNumber; if numbers repeat, the first match wins.
                    it.orderNumber == orderId
                }
                ?: return

        emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator, 
            OrderSummaryToProductsInOrderAction(
                orderId = orderId,
                orderSummary = order
            )
        )
    } else {
        // When the argument is missing this passes EMPTY, still with the given id.
        emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator, 
            OrderSummaryToProductsInOrderAction(
                orderId = orderId,
                orderSummary = currentOrder()
            )
        )
    }
}

internal class OrderSummaryOrderCloseErrorHandler(
    private val viewModel: OrderSummaryViewModel,
) : (Throwable) -> Boolean {
    /**
     * invoke returns true before the message appears, since onOrderCloseError runs in a launched
     * coroutine.
     */
    public override fun invoke(p0: Throwable): Boolean {
        // Any close failure shows the error message; always returns true.
        viewModel.launch { viewModel.onOrderCloseError() }
        return true
    }
}

/**
 * Cancels the order, reports the outcome in a message, then returns to the home menu whether or
 * not cancelling succeeded. A thrown exception skips both message and navigation.
 */
internal suspend fun OrderSummaryViewModel.orderClose(orderId: String) {
    (closeOrderInteractor as CloseOrderInteractorBase)
        .invoke(orderId = orderId, reason = Reason("0", null, OriginSection.Cart))
        .also { cancelled ->
            if (cancelled) {
                showMessage(R.string.order_canceled)
            } else {
                showMessage(R.string.order_not_canceled)
            }
        }
    emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator, HomeMenuSelectNavAction())
}

internal suspend fun OrderSummaryViewModel.showOrderCancelDialog(orderId: String?) {
    // A null order number does nothing.
    if (orderId != null) {
        // The reasons dialog opens only when the config allows it and there are products to
        // cancel; otherwise the id is emitted on cancelDialogEvents.
        if (cancelConfig.isEnabled && cancelProducts.isNotEmpty()) {
            // cancelProducts is filled by the last successful load, so before any load it is empty
            // and the plain dialog path is taken.
            emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator, 
                OrderSummaryToCancellationReasonsDialogNavAction(
                    dialogArguments = CancellationReasonsDialogArguments(
                        orderId = orderId,
                        cancellationReasons = cancelProducts,
                        originSection = OriginSection.Cart,
                    ),
                ),
            )
        } else {
            // With one buffered slot, emit returns without waiting while a collector is busy; with
            // no collector at all, the id is dropped.
            cancelDialogEvents.emit(orderId)
        }
    }
}

internal class OrderSummaryOpenBasketAction(
    private val viewModel: OrderSummaryViewModel,
) : Function0<Unit> {
    /**
     * Click handler opening the basket; also sends the cart-click analytics event.
     */
    override fun invoke() {
        // Each tap reports the analytics event again, because openBasket always reports before
        // navigating.
        viewModel.launch { viewModel.openBasket() }
    }
}

internal class OrderSummaryViewModelToProductInBasketData4(
    private val viewModel: OrderSummaryViewModel,
) : Function0<Unit> {
    /**
     * Same basket action as OrderSummaryOpenBasketAction, run through launchWith.
     */
    override fun invoke() {
        viewModel.launch { viewModel.openBasket() }
    }
}
