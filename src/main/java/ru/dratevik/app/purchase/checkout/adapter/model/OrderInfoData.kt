/*
 * Checkout price summary item: amounts, promo code state and an apply callback, with display flags
 * and texts derived once at construction.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import androidx.annotation.LayoutRes
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.model.formatters.formatIntPrice
import ru.dratevik.uikit.model.BaseAdapterData

data class OrderInfoData(
    val itemsPrice: Double?,
    val discount: Double?,
    val points: Int?,
    val totalPrice: Double?,
    val deliveryPrice: Hidable<String>,
    val itemsCount: Int,
    val discountPoints: Int?,
    var promocode: String?,
    val success: Boolean?,
    val errorText: String?,
    val isAvailablePromoCode: Boolean,
    val isNewLoyalty: Boolean,
    val applyPromocode: ((String?) -> Unit)

) : BaseAdapterData{
    private val typeId: String = OrderInfoData::class.simpleName.toString()
    @get:LayoutRes override val type get() = R.layout.checkout_price_layout
    override val id: String get() = typeId
    override val key: String get() = id

    val isDeliveryPriceVisible = deliveryPrice.isVisible
    /**
     * discount and points must be non-null, or the !! here and below throws during construction.
     */
    val hasDiscount = discount!! > 0 // скидка
    val hasPoints = points!! > 0 // баллы которые отчислятся если заказ будет успешно выполнен
    /**
     * A null discountPoints counts as 0, so this is false and the text below is a minus sign
     * before 0 as formatIntPrice renders it.
     */
    val hasDiscountPoints = (discountPoints ?: 0) > 0 //количество баллов которые использует пользователь

    /**
     * For points 150 this is a plus sign followed by 150 as formatIntPrice renders it.
     */
    val pointsText = "+${points!!.formatIntPrice()}"
    val discountPointsText = "-${(discountPoints ?: 0).formatIntPrice()}"
}
