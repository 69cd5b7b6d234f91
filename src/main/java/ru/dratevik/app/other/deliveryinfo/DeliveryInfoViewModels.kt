/*
 * Builds the delivery-info screen state, which starts as Skeleton. loadPageInfo fetches the page
 * info from the interactor and replaces that with a Result. The Result holds a region-formatted
 * title, one card per way of receiving an order, and two extra cards, one for payment and one for
 * returns. closeBanner only changes a Result, clearing its banner flag. The screen reads state, a
 * read-only view of mutableState; this class is the only writer.
 */
package ru.dratevik.app.other.deliveryinfo

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.other.deliveryinfo.interactor.DeliveryPageInfoOrderReceive
import ru.dratevik.app.other.deliveryinfo.interactor.DeliveryPageInfoOrderReceiveType
import ru.dratevik.app.other.deliveryinfo.interactor.DeliveryPageInteractor
import ru.dratevik.app.other.deliveryinfo.ui.OrderReceiveInfo
import ru.dratevik.app.other.deliveryinfo.ui.DeliveryInfoScreenState
import ru.dratevik.app.other.deliveryinfo.ui.OtherInfo

@HiltViewModel
class DeliveryInfoViewModels @Inject constructor(
    private val deliveryPageInteractor: DeliveryPageInteractor,
    val stringProvider: StringProvider
) : BaseViewModel() {

    val mutableState = MutableStateFlow<DeliveryInfoScreenState>(DeliveryInfoScreenState.Skeleton)
    val state = mutableState.asStateFlow()

    fun loadPageInfo() {
        launch {
            // Once a Result is set, later calls return without fetching, so the page is loaded at
            // most once per successful result.
            if (mutableState.value is DeliveryInfoScreenState.Result) return@launch

            // If this call throws, the update below is never reached and the state stays as it
            // was, usually Skeleton.
            val info = deliveryPageInteractor()

            mutableState.update {
                // Descriptions are copied into new ArrayLists, so the state does not share the
                // interactor's lists.
                DeliveryInfoScreenState.Result(
                    true,
                    titleDeliveryInfo = stringProvider.getFormattedString(R.string.delivery_and_payment_in_page_info, info.regionName),
                    orderReceiveInfoItems = info.orderReceive.map { it.toPresentation() }.toPersistentList(),
                    otherInfo = arrayOf(
                        OtherInfo(
                            title = stringProvider.getString(R.string.payment),
                            iconRes = R.drawable.payment_icon,
                            iconPaymentsRes = R.drawable.available_payments_icon,
                            text = info.payment.mainDescription,
                            description = ArrayList(info.payment.description)
                        ),
                        OtherInfo(
                            title = stringProvider.getString(R.string.return_product_page_info),
                            iconRes = R.drawable.return_product_icon,
                            iconPaymentsRes = null,
                            text = info.returnProduct.mainDescription,
                            description = ArrayList(info.returnProduct.description),
                        )
                    ).toPersistentList()
                )
            }
        }
    }

    fun closeBanner() {
        // Before a Result exists there is no banner flag to clear, so Skeleton is returned
        // unchanged. update retries its lambda if another write lands in between.
        mutableState.update { state ->
            if (state is DeliveryInfoScreenState.Result) state.copy(isVisibleBanner = false) else state
        }
    }

    /**
     * One card per way to receive an order; an unavailable way gets no items, so the card shows
     * the not-provided text.
     */
    private fun DeliveryPageInfoOrderReceive.toPresentation(): OrderReceiveInfo {
        // This when has no else branch, so it must cover every type. Adding a
        // DeliveryPageInfoOrderReceiveType value stops this from compiling until the new value
        // gets a title and an icon.
        val (title, icon) = when (type) {
            DeliveryPageInfoOrderReceiveType.Delivery -> R.string.standard_courier_delivery to R.drawable.standart_delivery_icon
            DeliveryPageInfoOrderReceiveType.DeliveryExpress -> R.string.express_courier_delivery to R.drawable.express_delivery_icon
            DeliveryPageInfoOrderReceiveType.Pickup -> R.string.delivery_type_pickup to R.drawable.pickup_info_icon
        }
        val items = ArrayList<OrderReceiveInfo.Item>()
        // An available way always lists price and minimum order. Free delivery, time and intervals
        // follow, in that order, only when they are non-null. For example, an available pickup
        // with only deliveryTime set yields price, minimum order, then delivery time.
        if (isAvailable) {
            items.add(OrderReceiveInfo.Item(stringProvider.getString(R.string.delivery_price), cost))
            items.add(OrderReceiveInfo.Item(stringProvider.getString(R.string.minimum_order_page_info), minOrder))
            freeDelivery?.let { items.add(OrderReceiveInfo.Item(stringProvider.getString(R.string.free_delivery), it)) }
            deliveryTime?.let { items.add(OrderReceiveInfo.Item(stringProvider.getString(R.string.delivery_time_page_info), it)) }
            deliveryIntervals?.let { items.add(OrderReceiveInfo.Item(stringProvider.getString(R.string.delivery_intervals_page_info), it)) }
        }
        // items is passed in as built, while description is copied into a new list.
        return OrderReceiveInfo(
            titleInfo = stringProvider.getString(title),
            iconRes = icon,
            items = items,
            description = ArrayList(description),
        )
    }
}
