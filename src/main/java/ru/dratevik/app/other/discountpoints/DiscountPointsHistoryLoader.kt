/*
 * A single list entry for the loading indicator row; its type selects indicator_recycler_view, and
 * id and key both return loaderId.
 */
package ru.dratevik.app.other.discountpoints

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

object DiscountPointsHistoryLoader : BaseAdapterData {

    /**
     * Computed once, when the object is first initialized.
     */
    val loaderId: String = DiscountPointsHistoryLoader::class.simpleName.toString()

    override val type: Int
        get() = R.layout.indicator_recycler_view

    override val id: String get() = loaderId

    override val key: String get() = id
}
