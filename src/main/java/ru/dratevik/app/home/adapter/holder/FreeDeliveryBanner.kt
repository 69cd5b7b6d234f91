/*
 * Models the free delivery banner as loaded Data, a Skeleton placeholder, or Hide, which maps to
 * an empty layout so the row shows nothing. Data carries two display strings plus two callbacks.
 */
package ru.dratevik.app.home.adapter.holder

import java.util.Objects
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.BaseSkeleton

sealed class FreeDeliveryBanner : BaseAdapterData {

    data class Data(
        val minFreeDelivery: String,
        val sizePharmacy: String,
        val openFreeDeliveryInfoFragment: () -> Unit,
        val close: () -> Unit
    ) : FreeDeliveryBanner() {
        override val type: Int = R.layout.home_today_delivery

        // Callbacks are not part of equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A null other, or one of a different class, fails here.
            if (javaClass != other?.javaClass) return false

            other as Data

            if (minFreeDelivery != other.minFreeDelivery) return false
            if (sizePharmacy != other.sizePharmacy) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashes only the two compared strings, keeping hashCode consistent with equals;
            // banners with equal strings but different lambdas are equal.
            return Objects.hash(minFreeDelivery, sizePharmacy)
        }
    }

    data object Skeleton : FreeDeliveryBanner(),
        BaseSkeleton {
        override val type: Int = R.layout.home_today_delivery_skeleton
    }

    data object Hide : FreeDeliveryBanner() {
        override val type: Int = R.layout.item_layout_empty
    }

    /**
     * All three states share the id and key "FreeDeliveryBanner", so switching between them keeps
     * one item identity.
     */
    private val typeId = FreeDeliveryBanner::class.simpleName.toString()
    override val id: String get() = typeId
    override val key: String get() = id
}
