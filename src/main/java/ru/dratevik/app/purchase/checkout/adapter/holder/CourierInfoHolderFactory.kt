/*
 * Turns an inflated item view into a courier info view holder whose binding comes from
 * CourierInfoBinder.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.view.View

internal object CourierInfoHolderFactory: Function1<View, DeliveryCourierInfoViewHolder> {
    override fun invoke(root: View): DeliveryCourierInfoViewHolder {
        return DeliveryCourierInfoViewHolder(root, CourierInfoBinder)
    }
}
