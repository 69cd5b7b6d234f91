/*
 * A placeholder row drawn with the skeleton layout, whose id and key are both the fixed string
 * "ToggleItem".
 */
package ru.dratevik.app.purchase.pickup.filter.adapter

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseSkeleton

object SkeletonToggle : BaseSkeleton {
    override val type: Int = R.layout.item_pharmacy_producer_skeleton

    override val id: String
        get() = "ToggleItem"

    override val key: String
        get() = id
}
