/*
 * Builds a pickup info view holder for an inflated view. The holder supplies PickupInfoBinder
 * itself.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.view.View

internal object PickupInfoHolderFactory: Function1<View, DeliveryPickupInfoViewHolder> {
    override fun invoke(root: View): DeliveryPickupInfoViewHolder {
        return DeliveryPickupInfoViewHolder(root)
    }
}
