/*
 * Singleton adapter item for the points-history skeleton placeholder, keyed by its class simple
 * name.
 */
package ru.dratevik.app.other.discountpoints

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

object DiscountPointHistorySkeletonData : BaseAdapterData {
    val ID = DiscountPointHistorySkeletonData::class.simpleName.orEmpty()
    val LAYOUT_RES = R.layout.points_skeleton_layout
    override val id = ID
    /**
     * The layout resource doubles as the view type.
     */
    override val type = LAYOUT_RES
    override val key: String
        get() = id
}
