/*
 * Finds a delivery address by id and emits ProfileToUpdateAddressNavAction carrying a
 * SimpleAddress copied from that address's fields.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.common.android.framework.navigation.profile.ProfileToUpdateAddressNavAction
import ru.dratevik.app.other.profile.newProfile.addaddress.interactor.SimpleAddress
import ru.dratevik.app.other.profile.newProfile.router.ProfileViewModelRouterBase

internal suspend fun NewProfileViewModel.onEditAddress(addressId: String) {
    // Returns without navigating when the list is null or has no entry with this id; if ids
    // repeat, the first match wins.
    val address = deliveryAddresses.value?.firstOrNull {
        it.id == addressId
    } ?: return
    (router as ProfileViewModelRouterBase).navigationFlow.emit(
        ProfileToUpdateAddressNavAction(
            SimpleAddress(address.id,
                          address.formattedAddress,
                          address.entrance,
                          address.office,
                          address.floor,
                          address.comment,
                          null,
                          null)
        )
    )
}
