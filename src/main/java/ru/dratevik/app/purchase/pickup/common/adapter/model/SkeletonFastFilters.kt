package ru.dratevik.app.purchase.pickup.common.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseSkeleton

/**
 * Single shared object; id and key are always its class name.
 */
data object SkeletonFastFilters : BaseSkeleton {

    override fun getViewType(): Int = R.layout.item_layout_skeleton_filter_pharmacy_basket

    override fun getId(): String = SkeletonFastFilters::class.java.simpleName

    override fun getKey(): String = getId()

}
