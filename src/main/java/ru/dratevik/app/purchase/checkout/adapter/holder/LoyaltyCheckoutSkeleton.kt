/*
 * Placeholder shown while the loyalty block loads. It reuses LoyaltyCheckoutData's class name as
 * its id and key, so the list treats both as the same item.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data object LoyaltyCheckoutSkeleton : BaseAdapterData {

    // ADAPTER
    private val typeId = LoyaltyCheckoutData::class.java.name
    private val layoutRes = R.layout.item_layout_loyalty_checkout_skeleton
    override val type: Int get() = layoutRes
    override val id: String get() = typeId
    override val key: String get() = id
}
