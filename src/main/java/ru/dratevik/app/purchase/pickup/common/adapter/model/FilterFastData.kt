/*
 * Holds one fast-filter chip for an adapter list: its filter id, label, selection and availability
 * flags, plus a callback that takes a FilterPharmacyType. A click handler maps the id to one of
 * those types and passes it to the callback.
 */
package ru.dratevik.app.purchase.pickup.common.adapter.model

import android.view.View

import ru.dratevik.app.common.android.framework.fragment.FilterPharmacyType
import ru.dratevik.uikit.model.BaseAdapterData

class FilterFastData(
    val viewType: Int,
    val idFilter: String,
    val name: String,
    val selectFilter: Function1<FilterPharmacyType, Unit>,
    val isSelect: Boolean,
    val isAvailable: Boolean,
) : BaseAdapterData {

    /**
     * Only the exact id "booking" selects BOOKING; any other id, empty included, selects
     * DRATEVIK.
     */
    val isBooking = idFilter == "booking"
    /**
     * Ignores the clicked View. For example, idFilter "booking" passes BOOKING to selectFilter.
     */
    val animator: (View) -> Unit = {
        selectFilter.invoke(
            if (isBooking) FilterPharmacyType.BOOKING
            else FilterPharmacyType.DRATEVIK
        )
    }

    override val type: Int
        get() = viewType

    /**
     * The id and the key are both the class simple name, so they are the same for every instance.
     */
    override val id: String
        get() = FilterFastData::class.java.simpleName

    override val key: String
        get() = FilterFastData::class.java.simpleName

    /**
     * Compares only idFilter, name, isSelect and isAvailable; viewType and selectFilter make no
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FilterFastData

        if (idFilter != other.idFilter) return false
        if (name != other.name) return false
        if (isSelect != other.isSelect) return false
        if (isAvailable != other.isAvailable) return false

        return true
    }

    /**
     * Adds the idFilter and isSelect hashes; equals compares both fields, so equal items get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = idFilter.hashCode()
        result = result + isSelect.hashCode()
        return result
    }

    override fun toString(): String {
        return "FilterFastData(idFilter=$idFilter, name=$name, isSelect=$isSelect, isAvailable=$isAvailable, selectFilter=$selectFilter, viewType=$viewType)"
    }

}
