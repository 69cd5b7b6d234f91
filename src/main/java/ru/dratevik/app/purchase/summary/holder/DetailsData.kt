/*
 * Holds the prepared strings for the order price summary row. The optional amounts (delivery,
 * discount and bonuses) are wrapped in Hidable so the holder can hide them individually.
 */
package ru.dratevik.app.purchase.summary.holder

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.uikit.model.BaseAdapterData

data class DetailsData(
    val productCount: String,
    val productPrice: String,
    val totalPrice: String,
    val deliveryPrice: Hidable<String>,
    val discount: Hidable<String>,
    val bonusOut: Hidable<String>,
    val bonusIn: Hidable<String>,
) : BaseAdapterData {

    private val layoutRes = R.layout.purchase_summary_item_details

    /**
     * Derived from the class name, so every instance has the same id and key.
     */
    override val id: String = DetailsData::class.simpleName.toString()
    override val type: Int get() = layoutRes
    override val key: String get() = id
}
