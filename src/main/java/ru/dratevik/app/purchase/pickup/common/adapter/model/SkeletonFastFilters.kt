/*
 * Placeholder adapter item for the fast-filter row: a single object whose id and key are both its
 * class simple name.
 */
package ru.dratevik.app.purchase.pickup.common.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseSkeleton

data object SkeletonFastFilters : BaseSkeleton {

    override val type: Int
        get() = R.layout.item_layout_skeleton_filter_pharmacy_basket

    override val id: String
        get() = SkeletonFastFilters::class.java.simpleName

    override val key: String
        get() = id

}
