/*
 * Navigation action from the order map screen to the pharmacy error types screen. It places the
 * pharmacy data under "pharm_data" in a Bundle built once at construction.
 */
package ru.dratevik.app.common.android.framework.navigation.myorder

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.network.graph.PharmacyDetailsData

class MyOrderDetailsMapToPharmacyError(
    data: PharmacyDetailsData
) : NavAction {
    override val arguments: Bundle = bundleOf("pharm_data" to data)

    override val id: Int get() = R.id.action_orderDetailsMapInfoFragment_to_pharmacyDetailsErrorTypesFragment

}
