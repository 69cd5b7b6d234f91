/*
 * Maps an order's numeric status, read together with its statusUID, to a string resource id. The
 * statusUID chooses the table first; an unlisted status or an unknown statusUID gives
 * order_status_default.
 */
package ru.dratevik.app.common.model.constants

import ru.dratevik.app.R

object OrderStatusChooser {
    fun getStatusResId(status: Int, statusUID: String): Int {
        // The match is exact and case-sensitive, so "Delivery" falls to default.
        return when (statusUID) {
            "delivery" -> {
                when (status) {
                    // Single-value ranges such as 2..2 match only that number.
                    1 -> R.string.order_status_1_p
                    in 2..2, in 7..8, in 12..15, in 17..20 -> R.string.order_status_2
                    in 3..3, in 10..10, in 26..26 -> R.string.order_status_3_p
                    // Delivery uses the _d text for status 4, while pickup uses _p.
                    4 -> R.string.order_status_4_d
                    in 5..6, in 16..16, in 21..21 -> R.string.order_status_16
                    9 -> R.string.order_status_9
                    in 11..11, in 28..28 -> R.string.order_status_11
                    in 22..25 -> R.string.order_status_22
                    27 -> R.string.order_status_27
                    else -> R.string.order_status_default
                }
            }
            "pickup" -> {
                when (status) {
                    1 -> R.string.order_status_1_p
                    2, 7, 8, 12, 13, 14, 15, 17, 18, 19, 20 -> R.string.order_status_2
                    3, 10, 26 -> R.string.order_status_3_p
                    4 -> R.string.order_status_4_p
                    // Unlike delivery, pickup has its own text for 5: status 5 gives
                    // order_status_16 for "delivery" but order_status_5 for "pickup".
                    5 -> R.string.order_status_5
                    6, 16, 21 -> R.string.order_status_16
                    9 -> R.string.order_status_9
                    11, 28 -> R.string.order_status_11
                    22, 23, 24, 25 -> R.string.order_status_22
                    27 -> R.string.order_status_27
                    else -> R.string.order_status_default
                }
            }
            "booking" -> {
                // Booking covers fewer codes: 9 shares status 1's text, and 2, 5, 10–19 and
                // anything above 20 fall to default.
                when (status) {
                    1, 9 -> R.string.order_status_1_p
                    in 7..8, 20 -> R.string.order_status_2
                    3 -> R.string.order_status_3_p
                    // Booking status 4 reuses the order_status_5 text.
                    4 -> R.string.order_status_5
                    in 6..6 -> R.string.order_status_16
                    else -> R.string.order_status_default
                }
            }
            else ->  R.string.order_status_default
        }

    }
}
