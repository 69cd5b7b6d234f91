/*
 * Placeholder for the receive-type step. It takes BasketReceiveTypeFirstStep's class name as its
 * id and key, so both items carry the same values.
 */
package ru.dratevik.app.purchase.basket.adapter.model

import ru.dratevik.uikit.model.BaseAdapterData

object SkeletonOrderReceiveTypeItem : BaseAdapterData {

    override val id: String = BasketReceiveTypeFirstStep::class.simpleName.toString()
    override val key: String = id

    override val layoutId: Int =
        ru.dratevik.app.R.layout.holder_basket_receive_type_first_step_skeleton
}
