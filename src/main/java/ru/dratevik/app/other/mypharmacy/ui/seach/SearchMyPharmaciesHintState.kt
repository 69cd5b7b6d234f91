/*
 * Models the rows of the pharmacy search hint list as a closed set of states, each with a string
 * key. History rows wrap a past query and build the actions for picking or deleting it. Pharmacy
 * hints carry display text, an optional distance and coordinates, plus an action for moving to
 * that result.
 */
package ru.dratevik.app.other.mypharmacy.ui.seach

import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction

sealed interface SearchMyPharmaciesHintState {

    val key: String

    data object Empty : SearchMyPharmaciesHintState {
        /**
         * The key is the decimal string of the largest Int, the same for every use of this object.
         */
        override val key: String = Int.MAX_VALUE.toString()
    }

    data class History(
        val title: String,
        override val key: String,
    ) : SearchMyPharmaciesHintState {
        /**
         * Both actions are built once per instance from the title, so equal titles yield equal
         * actions.
         */
        val selectedHintAction = MyPharmaciesAction.SelectedHistoryHintAction(title)
        val removedSearchHistoryAction = MyPharmaciesAction.RemovedSearchHistory(title)
    }

    data class PharmacyHint(
        override val key: String,
        val title: String?,
        val subtitle: String?,
        val spanned: String,
        val distance: String?,
        val coordinates: Coordinates,
    ) : SearchMyPharmaciesHintState {
        /**
         * The action carries the spanned text rather than the nullable title, so it always has a
         * query string.
         */
        val moveToSearchResultAction = MyPharmaciesAction.MoveToSearchResultAction(
            spanned,
            coordinates
        )
    }

}
