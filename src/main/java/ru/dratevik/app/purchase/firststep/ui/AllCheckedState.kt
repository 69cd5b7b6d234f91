/*
 * Describes the select-all row as either loading or loaded with the current flag.
 */
package ru.dratevik.app.purchase.firststep.ui

import androidx.annotation.StringRes
import ru.dratevik.app.R

sealed interface AllCheckedState {

    data object Skeleton : AllCheckedState

    data class Data(
        val isAllSelection: Boolean
    ) : AllCheckedState {

        /**
         * If everything is already selected, the caption offers unselect all; otherwise it offers
         * select all.
         */
        @get:StringRes
        val titleRes: Int = if (isAllSelection) R.string.unselect_all
        else R.string.select_all

        /**
         * Built once per state instance and reused on every tap.
         */
        val action = AllCheckedAction(isAllSelection)

    }

}
