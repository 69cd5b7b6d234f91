/*
 * Describes the delivery-type row of product details as one of three states: Data for real
 * options, Skeleton while loading and Hide for an empty layout. Each state reports its own layout
 * as its type.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.BaseSkeleton

sealed class DeliveryTypeProductsDetails : BaseAdapterData {

    /**
     * Uses the base class name, so Data, Skeleton and Hide all share one id and one key.
     */
    private val classId = DeliveryTypeProductsDetails::class.simpleName.toString()
    override val id: String
        get() = classId
    override val key: String
        get() = id

    data class Data(
        val isAvailablePickup: Boolean,
        val isAvailableBooking: Boolean,
        val isAvailableDelivery: Boolean,
        val minAmountDelivery : Int?,
        val minAmountPickup : Int?,
        val infoDelivery : () -> Unit,
    ) : DeliveryTypeProductsDetails() {

        override val type: Int
            get() = layoutRes

        val anyAvailable = isAvailablePickup || isAvailableBooking

        /**
         * True when any of the three options is available.
         */
        val showDelivery = isAvailableDelivery || anyAvailable

        /**
         * minAmountPickup must be non-null or construction throws. A pickup minimum of 3 without
         * booking gives "3"; with booking, or with a minimum of 1, the label is "1".
         */
        val minAmountLabel = if (minAmountPickup!! > 1 && !isAvailableBooking) minAmountPickup.toString() else "1"

        val layoutRes = R.layout.item_product_delivery_type
    }

    data object Skeleton : DeliveryTypeProductsDetails(), BaseSkeleton {
        override val type: Int
            get() = layoutRes

        val layoutRes = R.layout.item_product_details_delivery_type_skeleton
    }

    data object Hide : DeliveryTypeProductsDetails() {
        override val type: Int
            get() = layoutRes

        val layoutRes = R.layout.item_layout_empty
    }


}
