/*
 * Holds one pharmacy row for the pickup flow as adapter data: its display fields, location, option
 * and body types, plus three click callbacks. The handler properties forward to those callbacks.
 * Equality and hashing look only at the displayed data, so the callbacks and some other fields do
 * not affect comparison.
 */
package ru.dratevik.app.purchase.pickup.pickuplist.adapter.model

import android.view.View
import java.util.Objects
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.purchase.common.adapter.typepickup.BodyType
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.model.PharmacyOption
import ru.dratevik.uikit.model.BaseAdapterData

data class PickupPharmacy(
    val pharmacyId: String,
    val iconUrl: Any?,
    val pharmacyName: String,
    val isFavoriteFarm: Boolean,
    val phonePharmacy: String?,
    val addressPharmacy: String,
    val pharmacyOption: PharmacyOption,
    val typeItems: List<BodyType>,
    val workTime: String,
    val visibleProduct: Boolean,
    val location: Coordinates,
    val isFromLastOrder: Boolean,
    val onPharmacyStatusChangedListener: (view: View, value: Boolean) -> Unit,
    val cLickFinal: (view: View) -> Unit,
    val clickVisibleProduct: (view: View) -> Unit,

    ) : BaseAdapterData {
    /**
     * Every instance reports the same id and key, so these cannot tell one pharmacy from another;
     * pharmacyId is the field that does.
     */
    override val type: Int get() = R.layout.item_pharmacy_checkout_pickup_booking_graph
    override val id: String get() = "PickupPharmacy"
    override val key: String get() = id

    /**
     * Wraps each callback so a view can take a plain function value; each call passes its
     * arguments through unchanged.
     */
    val firstHandler: (View, Boolean) -> Unit = { view, isChecked -> onPharmacyStatusChangedListener(view, isChecked) }
    val secondHandler: (View) -> Unit = { view -> cLickFinal(view) }
    val thirdHandler: (View) -> Unit = { view -> clickVisibleProduct(view) }

    /**
     * Compares nine fields and leaves out iconUrl, phonePharmacy, isFromLastOrder and the three
     * callbacks, so two items that differ only in those are equal. The javaClass check rejects
     * null and any other type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PickupPharmacy
        return pharmacyId == other.pharmacyId &&
            pharmacyName == other.pharmacyName &&
            isFavoriteFarm == other.isFavoriteFarm &&
            addressPharmacy == other.addressPharmacy &&
            pharmacyOption == other.pharmacyOption &&
            typeItems == other.typeItems &&
            workTime == other.workTime &&
            visibleProduct == other.visibleProduct &&
            location == other.location
    }

    /**
     * Hashes exactly the fields that equals compares, so equal items always get equal hash codes.
     */
    override fun hashCode(): Int = Objects.hash(
        pharmacyId,
        pharmacyName,
        isFavoriteFarm,
        addressPharmacy,
        pharmacyOption,
        typeItems,
        workTime,
        visibleProduct,
        location,
    )

    companion object {
        // Walks the items and reads the first one, if any; the result is always null
        fun checkBodyTypes(typeItems: List<BodyType>): String? {
            for (type in typeItems) {
                type.javaClass
            }
            typeItems.firstOrNull()
            return null
        }
    }
}
