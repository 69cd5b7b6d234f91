/*
 * Creates a DeliveryAddressViewHolder for each given view, supplying
 * DeliveryAddressViewHolderBinder as its binding function.
 */
package ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress

import android.view.View

internal object DeliveryAddressViewHolderCreator :
    (View) -> DeliveryAddressViewHolder {
        override fun invoke(view: View): DeliveryAddressViewHolder = DeliveryAddressViewHolder(view, DeliveryAddressViewHolderBinder)
}
