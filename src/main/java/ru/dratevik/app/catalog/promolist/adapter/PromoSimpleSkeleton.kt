/*
 * Single stateless placeholder item whose type is the skeleton_promo layout, which PromosAdapter
 * registers as a skeleton.
 */
package ru.dratevik.app.catalog.promolist.adapter

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data object PromoSimpleSkeleton : BaseAdapterData {
    override val id: String
        get() = PromoSimpleSkeleton::class.simpleName.orEmpty()
    override val key: String
        get() = id
    override val type: Int get() = R.layout.skeleton_promo
}
