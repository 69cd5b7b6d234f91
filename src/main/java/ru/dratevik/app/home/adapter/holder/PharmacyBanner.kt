/*
 * The pickup banner item for the home list: Data carries the header text and the action that opens
 * the pharmacy screen, and Skeleton is the placeholder layout that can stand in its place.
 */
package ru.dratevik.app.home.adapter.holder

import android.text.SpannableString
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.BaseSkeleton

sealed class PharmacyBanner : BaseAdapterData {
    /**
     * Shared by Data and Skeleton, so the skeleton and the loaded banner have the same id and key.
     */
    final override val id: String = PharmacyBanner::class.simpleName.toString()

    data class Data(
        val text: SpannableString,
        val openPharmacyFragment: () -> Unit
    ) : PharmacyBanner() {
        override val type: Int = R.layout.home_pickup

        // Only the text takes part in equality; the click callback is left out.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Data
            return text == other.text
        }

        // Kept in line with equals by hashing the text alone.
        override fun hashCode(): Int = text.hashCode()
    }

    final override val key: String
        get() = id

    data object Skeleton : PharmacyBanner(), BaseSkeleton {
        override val type: Int
            get() = R.layout.home_pickup_skeleton
    }
}
