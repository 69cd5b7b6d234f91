/*
 * Singleton adapter entry that renders the receive-type skeleton layout, with its id and key both
 * taken from BasketReceiveTypeFirstStep's simple class name.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

object SkeletonOrderReceiveTypeItem : BaseAdapterData {
    private val itemId = BasketReceiveTypeFirstStep::class.simpleName.toString()
    override val id: String get() = itemId
    override val key: String get() = id
    override val type = R.layout.item_layout_basket_item_receive_type_skeleton
}
