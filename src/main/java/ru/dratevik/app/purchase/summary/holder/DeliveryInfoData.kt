/*
 * Holds one delivery-info row for the summary list: the address, recipient name and phone, and
 * optional entrance, apartment, floor and note values. The optional values are Hidable wrappers,
 * and the view holder reads their visibility. Because hashCode and toString are written out here,
 * only equals is still generated from the constructor properties.
 */
package ru.dratevik.app.purchase.summary.holder

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.uikit.model.BaseAdapterData

data class DeliveryInfoData(
    val address: String,
    val recipientFio: String,
    val recipientPhone: String,
    val entrance: Hidable<String>,
    val apartment: Hidable<String>,
    val floor: Hidable<String>,
    val note: Hidable<String>,
) : BaseAdapterData {
    /**
     * The id is fixed to the class name, so every delivery-info row shares one id and one key.
     */
    override val id: String = DeliveryInfoData::class.simpleName.toString()

    override val type: Int
        get() = R.layout.purchase_summary_item_delivery_info

    override val key: String
        get() = id

    // Fields are hashed and printed in display order, not in constructor order
    override fun hashCode(): Int {
        var result = address.hashCode()
        result = result * 31 + entrance.hashCode()
        result = result * 31 + apartment.hashCode()
        result = result * 31 + floor.hashCode()
        result = result * 31 + recipientFio.hashCode()
        result = result * 31 + recipientPhone.hashCode()
        result = result * 31 + note.hashCode()
        return result
    }

    override fun toString(): String =
        "DeliveryInfoData(address=$address, entrance=$entrance, apartment=$apartment, floor=$floor, " +
            "recipientFio=$recipientFio, recipientPhone=$recipientPhone, note=$note)"
}
