/*
 * Models the totals section of an order-detail list as one adapter item: formatted prices, points,
 * discount and item count, each wrapped in Hidable, plus cancel and repeat flags and button
 * callbacks. Aliased getters expose the constructor fields under the names the totals row reads.
 * Identity for the adapter comes from the class itself, while equals and hashCode compare only the
 * data fields.
 */
package ru.dratevik.app.other.order.orderdetail.adapter.viewholder

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import java.util.Objects
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.uikit.model.BaseAdapterData

class MyOrderDetailsTotalInfo(
    val deliveryType: OrdersHistoryData.DeliveryType,
    val discount: Hidable<String>,
    val total: Hidable<String>,
    val deliveryPrice: Hidable<String>,
    val points: Hidable<String>,
    val discountPoints: Hidable<String>,
    val summaryPrice: Hidable<String>,
    val countProduct: String,
    val isCancellationAvailable: Boolean?,
    val isRepeatAvailable: Boolean?,
    val textButton: Hidable<String>,
    val clickButton: (() -> Unit)?,
    val onCancelOrderClick: () -> Unit = {},
    val onRepeatOrderClick: () -> Unit = {}
) : BaseAdapterData {

    // The names the totals holder shows the rows under.
    val itemsCount: String get() = countProduct
    // Each alias reads its constructor field on every call and stores nothing; the pairing follows
    // the code, so totalDelivery returns summaryPrice.
    val totalDelivery: Hidable<String> get() = summaryPrice
    val totalBallDic: Hidable<String> get() = points
    val totalBall: Hidable<String> get() = discountPoints
    val totalSale: Hidable<String> get() = discount
    val totalCost: Hidable<String> get() = total
    // Null and false both give false; only an explicit true enables cancelling.
    val isCancelAvailable: Boolean get() = isCancellationAvailable == true

    /** Colours of the repeat button: white beside the cancel button, orange alone. */
    enum class RepeatOrderButtonStyle(@ColorRes val backgroundRes: Int, @ColorRes val textColorRes: Int) {
        White(R.color.white, R.color.orange),
        Orange(R.color.orange, R.color.white),
    }

    // id and key both resolve to typeKey, the class's string form, so every instance shares one
    // id. A differ keyed on id therefore treats any two totals rows as the same item and relies on
    // equals to decide whether to redraw.
    override val id: String get() = typeKey

    override val key: String get() = id

    @get:LayoutRes
    override val type: Int get() = layoutRes

    val layoutRes: Int get() = R.layout.item_layout_order_details_total_info
    val typeKey: String = MyOrderDetailsTotalInfo::class.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and any subclass instance.
        if (javaClass != other?.javaClass) return false

        other as MyOrderDetailsTotalInfo

        // The three callbacks are not compared, so a rebuilt item with fresh lambdas but equal
        // data still counts as unchanged.
        if (deliveryType != other.deliveryType) return false
        if (discount != other.discount) return false
        if (total != other.total) return false
        if (deliveryPrice != other.deliveryPrice) return false
        if (points != other.points) return false
        if (discountPoints != other.discountPoints) return false
        if (summaryPrice != other.summaryPrice) return false
        if (countProduct != other.countProduct) return false
        if (isCancellationAvailable != other.isCancellationAvailable) return false
        if (isRepeatAvailable != other.isRepeatAvailable) return false
        if (textButton != other.textButton) return false
        return true
    }

    // Hashes the same eleven fields that equals compares, so equal items always hash alike.
    override fun hashCode(): Int = Objects.hash(
        deliveryType,
        discount,
        total,
        deliveryPrice,
        points,
        discountPoints,
        summaryPrice,
        countProduct,
        isCancellationAvailable,
        isRepeatAvailable,
        textButton
    )

    // Includes clickButton but neither order callback.
    override fun toString(): String {
        return "MyOrderDetailsTotalInfo(deliveryType=$deliveryType, discount=$discount, total=$total, deliveryPrice=$deliveryPrice, points=$points, discountPoints=$discountPoints, summaryPrice=$summaryPrice, countProduct=$countProduct, isCancellationAvailable=$isCancellationAvailable, isRepeatAvailable=$isRepeatAvailable, textButton=$textButton, clickButton=$clickButton)"
    }
}
