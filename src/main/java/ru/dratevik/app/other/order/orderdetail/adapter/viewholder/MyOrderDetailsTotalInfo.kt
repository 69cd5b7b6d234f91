package ru.dratevik.app.other.order.orderdetail.adapter.viewholder

import androidx.annotation.LayoutRes
import java.util.Objects
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.uikit.model.BaseAdapterData

class MyOrderDetailsTotalInfo(
    val deliveryType: OrdersHistoryData.DeliveryType,
    val discount: Hidable,
    val total: Hidable,
    val deliveryPrice: Hidable,
    val points: Hidable,
    val discountPoints: Hidable,
    val summaryPrice: Hidable,
    val countProduct: String,
    val isCancellationAvailable: Boolean?,
    val isRepeatAvailable: Boolean?,
    val textButton: Hidable,
    val clickButton: (() -> Unit)?
) : BaseAdapterData {

    /**
     * The id is the class name and is identical for every instance, so it identifies this row type
     * rather than a particular order.
     */
    override fun getId(): String = typeKey

    override fun getKey(): String = getId()

    @LayoutRes
    override fun getLayoutId(): Int = layoutRes

    val layoutRes: Int get() = R.layout.item_my_order_details_total_info
    val typeKey: String = MyOrderDetailsTotalInfo::class.toString()

    /**
     * clickButton is left out of the comparison on purpose, since lambdas compare by identity and
     * a freshly built callback would make otherwise identical items unequal. Any new field must be
     * added here and in hashCode together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as MyOrderDetailsTotalInfo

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

    /**
     * Hashes exactly the fields compared in equals (everything but clickButton), so equal items
     * always share a hash code.
     */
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

    override fun toString(): String {
        return "MyOrderDetailsTotalInfo(deliveryType=$deliveryType, discount=$discount, total=$total, deliveryPrice=$deliveryPrice, points=$points, discountPoints=$discountPoints, summaryPrice=$summaryPrice, countProduct=$countProduct, isCancellationAvailable=$isCancellationAvailable, isRepeatAvailable=$isRepeatAvailable, textButton=$textButton, clickButton=$clickButton)"
    }
}
