/*
 * Snapshot of one pharmacy for pickup: its info plus a list of deliveries. Each delivery is split
 * into date groups, and each group holds products with an availability flag. Every nested type
 * implements Serializable.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen

import java.io.Serializable
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.model.PharmacyOption

data class PickupStore(
    val pharmacyInfo: PharmacyInfoPickupStore,
    val allCount: Int,
    val pharmacyId: String,
    val deliveries: ArrayList<Delivery>
) : Serializable {

    /**
     * isFavorite is the only var here, so changing it changes equals and hashCode for this info
     * and for any store that holds it.
     */
    data class PharmacyInfoPickupStore(
        val id: String,
        val lat: Double,
        val long: Double,
        var isFavorite: Boolean,
        val isDratevik: Boolean,
        val isDoublePoints: Boolean,
        val iconUrl: String? = null,
        val name: String,
        val address: String,
        val phones: List<String>?,
        val workingHours: String?,
        val pharmacyOption: PharmacyOption,
        val isFromLastOrder: Boolean
    ) : Serializable

    data class Delivery(
        val orderReceiveType: OrderReceiveType,
        val amount: Double,
        val totalAmount: Double,
        val buttonText: String,
        val deliveryGroups: List<DeliveryGroup>,
        val points: Int,
        val isChecked: Boolean,
        val minPriceError: String?,
        val isOfflinePromo: Boolean,
        val allCount: Int
    ) : Serializable {
        /**
         * Computed once at construction over all groups, so groups with 2 and 1 available items
         * give 3. As a body property, it is left out of equals, hashCode and toString.
         */
        val availableCount: Int = deliveryGroups.sumOf { deliveryGroup ->
            deliveryGroup.items.count { it.available }
        }
    }

    data class DeliveryGroup(
        val dateText: String,
        val items: List<DeliveryGroupProduct>
    ) : Serializable

    /**
     * available decides whether a product counts toward availableCount and toward the interactor's
     * items_available figure.
     */
    data class DeliveryGroupProduct(
        val quantity: Int,
        val totalPrice: Double,
        val totalPriceOld: Double?,
        val imgScr: String,
        val productName: String?,
        val available: Boolean
    ) : Serializable
}
