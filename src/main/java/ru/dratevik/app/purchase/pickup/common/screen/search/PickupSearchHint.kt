/*
 * Models the rows of the pickup search hint list, each with a string key, and the three data rows
 * also carry the PickupAction that selecting them sends.
 */
package ru.dratevik.app.purchase.pickup.common.screen.search

import androidx.compose.runtime.Immutable
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.purchase.pickup.common.PickupAction

@Immutable
sealed interface PickupSearchHint {
    val key: String
    data class Hint(
        override val key: String,
        val id: String,
        val title: String,
    ): PickupSearchHint {
        /**
         * Built once per instance, and as a body property it is not part of equals or hashCode.
         */
        val action = PickupAction.MoveToHintResultAction(id, title)
    }

    data class History(
        val title: String,
        override val key: String
    ): PickupSearchHint {
        val action = PickupAction.SelectedHistoryHintAction(
            query = title
        )
    }

    data class PharmacyHint(
        override val key: String,
        val title: String,
        val subtitle: String,
        val spanned: String,
        val distance: String,
        val coordinates: Coordinates?,
    ): PickupSearchHint {
        /**
         * The query joins title and subtitle with one space, so "A" and "B" give "A B".
         */
        val action = PickupAction.MoveToSearchResultAction(
            "$title $subtitle",
            coordinates
        )
    }

    data object Empty: PickupSearchHint {
        override val key: String = Int.MAX_VALUE.toString()
    }

    data object HistoryHeader: PickupSearchHint {
        /**
         * Int.MAX_VALUE + 1 overflows to Int.MIN_VALUE, so this key is "-2147483648" and differs
         * from Empty's "2147483647".
         */
        override val key: String = (Int.MAX_VALUE + 1).toString()
    }
}
