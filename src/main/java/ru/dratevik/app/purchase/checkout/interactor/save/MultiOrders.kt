/*
 * Holds the saved orders together with their summed totals. Both classes are Parcelable through
 * @Parcelize, so they can travel in a Bundle between Android screens.
 */
package ru.dratevik.app.purchase.checkout.interactor.save

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiOrders(
    val orders: List<PreOrderSaveData>,
    val total: TotalMultiOrders?
) : Parcelable {
    @Parcelize
    data class TotalMultiOrders(
        val totalAmount: Double,
        val amount: Double,
        val productsPrice: Double,
        val discount: Double,
        val cartPoints: Int,
        val courierPrice: Double?,
        val productsCount: Int,
    ) : Parcelable {
        companion object {
            /**
             * Every amount and count is zero and the courier price is null, so no courier cost is
             * set.
             */
            val EMPTY = TotalMultiOrders(
                0.0, 0.0, 0.0,
                0.0, 0, null, 0
            )
        }
    }

    companion object {
        /**
         * Gives an empty order list with zeroed totals instead of a null total.
         */
        val EMPTY = MultiOrders(listOf(), TotalMultiOrders.EMPTY)
    }
}
