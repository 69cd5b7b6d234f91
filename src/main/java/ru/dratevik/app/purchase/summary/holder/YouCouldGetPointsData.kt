/*
 * Holds the title text for the points row. As a data class, instances with equal titles compare
 * equal.
 */
package ru.dratevik.app.purchase.summary.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class YouCouldGetPointsData(val title: CharSequence): BaseAdapterData {

    override val id: String = YouCouldGetPointsData::class.simpleName.orEmpty()

    override val type: Int = R.layout.purchase_summary_item_you_could_get_points

    override val key: String
        get() = id

}
