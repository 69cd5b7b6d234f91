/*
 * Returns a new adapter list in which every DeliveryAddressesData item becomes the given instance,
 * while all other items keep their position.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress.DeliveryAddressesData
import ru.dratevik.uikit.model.BaseAdapterData

internal class DeliveryAddressesReplacer {

    operator fun invoke(
        listItems: List<BaseAdapterData>,
        deliveryAddressesData: DeliveryAddressesData
    ): List<BaseAdapterData> {
        return listItems.map { item ->
            if (item is DeliveryAddressesData) deliveryAddressesData else item
        }
    }
}
