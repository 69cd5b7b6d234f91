/*
 * Sealed base for address section items, whose key is always their id.
 */
package ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress

import ru.dratevik.uikit.model.BaseAdapterData

sealed class DeliveryAddressesData : BaseAdapterData {
    final override val key: String
        get() = id
}
