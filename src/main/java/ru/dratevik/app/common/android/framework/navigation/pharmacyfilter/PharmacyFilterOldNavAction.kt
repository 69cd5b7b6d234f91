/*
 * Implements NavAction with a fixed destination resource id and a Bundle holding the optional
 * filter data from the constructor.
 */
package ru.dratevik.app.common.android.framework.navigation.pharmacyfilter

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.pharmacyfilter.FilterPharmacyData

class PharmacyFilterOldNavAction(
    val filterData: FilterPharmacyData?
) : NavAction {

    override val id: Int
        get() = R.id.pharmacyFilterFragmentOld
    override val arguments: Bundle?
        get() = bundleOf().apply {
            // A null filterData is stored as a null entry under FILTER_DATA_PHARMACY, and a new
            // Bundle is made on each read.
            putSerializable("FILTER_DATA_PHARMACY", filterData)
        }
}
