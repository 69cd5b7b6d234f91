/*
 * Singleton placeholder item shown while the basket's select-all row loads.
 */
package ru.dratevik.app.purchase.basket.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.app.purchase.basket.adapter.model.BasketReceiveTypeFirstStep

data object SkeletonBasketAllCheckBoxData : BasketAllCheckBoxItem() {

    /**
     * The id is taken from another class's simple name, or empty if it has none.
     */
    private val id: String = BasketReceiveTypeFirstStep::class.simpleName.orEmpty()

    override val layoutId: Int = R.layout.skeleton_basket_all_checkbox_item

    override fun getId(): String = id
}
