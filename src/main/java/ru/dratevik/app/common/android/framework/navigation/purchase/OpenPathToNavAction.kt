/*
 * Navigation action to filterPharmacyBasketFragment that passes an optional query string under
 * FILTER_PHARMACY_BASKET_FRAGMENT_QUERY.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OpenPathToNavAction(
    query: String?,
) : NavAction {
    /**
     * Built once, so every read of arguments returns this same Bundle. A null query is stored as a
     * null string value.
     */
    private val bundle: Bundle = Bundle().apply {
        putString(FILTER_PHARMACY_BASKET_FRAGMENT_QUERY, query)
    }

    override val id: Int
        get() = R.id.filterPharmacyBasketFragment
    override val arguments: Bundle?
        get() = bundle

    companion object {
        const val FILTER_PHARMACY_BASKET_FRAGMENT_QUERY = "QUERY_BASKET_PICKUP"
    }
}
