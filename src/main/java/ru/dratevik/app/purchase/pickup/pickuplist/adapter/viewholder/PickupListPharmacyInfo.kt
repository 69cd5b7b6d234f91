/*
 * Describes one pharmacy row in the pickup list: name, address, an optional distance, flags for
 * last order, favorite and no card payment, and two listeners. The handler properties adapt these
 * listeners to single-argument view clicks, which the view holder attaches. Equality and hashing
 * cover the listeners as well as the data.
 */
package ru.dratevik.app.purchase.pickup.pickuplist.adapter.viewholder

import android.view.View
import android.widget.CheckBox
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class PickupListPharmacyInfo(
    val pharmacyId: String,
    val isLastOrder: Boolean,
    val namePharmacy: String,
    val isFavorite: Boolean,
    val address: String,
    val distance: Float?,
    val isNotCardPay: Boolean,
    val workTime: String,
    val onPharmacyStatusChangedListener: (view: View, isChecked: Boolean) -> Unit,
    val onPharmacyClickListener: (view: View, isChecked: Boolean) -> Unit,
) : BaseAdapterData {

    /**
     * Passes the stored isFavorite value to the click listener, not the live state of any
     * checkbox.
     */
    val firstHandler: (View) -> Unit = { view -> onPharmacyClickListener(view, isFavorite) }

    /**
     * Must only be attached to a CheckBox, because the cast throws otherwise. It sends the view's
     * current checked state, which can differ from isFavorite once the user has tapped.
     */
    val secondHandler: (View) -> Unit = { view ->
        onPharmacyStatusChangedListener(view, (view as CheckBox).isChecked)
    }

    override val type: Int get() = R.layout.pickup_list_pharmacy_info

    override val id: String
        get() = PickupListPharmacyInfo::class.java.toString()
    override val key: String
        get() = id

    /**
     * Every property is compared, listeners included, so two models with the same data but
     * different listener instances are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickupListPharmacyInfo) return false

        if (pharmacyId != other.pharmacyId) return false
        if (isLastOrder != other.isLastOrder) return false
        if (namePharmacy != other.namePharmacy) return false
        if (isFavorite != other.isFavorite) return false
        if (address != other.address) return false
        if (distance != other.distance) return false
        if (isNotCardPay != other.isNotCardPay) return false
        if (workTime != other.workTime) return false
        if (onPharmacyStatusChangedListener != other.onPharmacyStatusChangedListener) return false
        if (onPharmacyClickListener != other.onPharmacyClickListener) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pharmacyId.hashCode()
        result = 31 * result + isLastOrder.hashCode()
        result = 31 * result + namePharmacy.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + address.hashCode()
        // A null distance adds 0 at this step, in line with equals treating two null distances as
        // equal.
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + isNotCardPay.hashCode()
        result = 31 * result + workTime.hashCode()
        result = 31 * result + onPharmacyStatusChangedListener.hashCode()
        result = 31 * result + onPharmacyClickListener.hashCode()
        return result
    }
}
