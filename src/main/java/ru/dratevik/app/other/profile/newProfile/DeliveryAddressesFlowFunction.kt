/*
 * Maps a list of delivery addresses to the profile's address block, keeping the previous block
 * while the list is null. Each item opens editing for its own address id, and the block's add
 * button runs DeliveryAddressAction.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress.DeliveryAddressData
import ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress.DeliveryAddressesData
import ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress.DeliveryAddressesInfoData
import ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress.DeliveryAddressesListData
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.DeliveryAddress

internal class DeliveryAddressesFlowFunction(
    private val viewModel: NewProfileViewModel
) : (DeliveryAddressesData, List<DeliveryAddress>?) -> Any {

    override fun invoke(prevValue: DeliveryAddressesData, data: List<DeliveryAddress>?): Any {
        viewModel.run {
            return if (data == null) {
                // Нет списка адресов — оставляем прежнее значение
                prevValue
            } else {
                // The list data gets its own copy of the addresses plus their count, so two
                // addresses give a count of 2 and two items.
                DeliveryAddressesInfoData(
                    listData = DeliveryAddressesListData(ArrayList(data), data.size),
                    items = data.map {
                            // Only a sole address is laid out full width; with two or more, every
                            // item has fullWidth false.
                            DeliveryAddressData(
                                address = it,
                                onAddressClick = { address -> EditAddressAction(this)(address.id) },
                                fullWidth = data.size == 1
                            )
                        },
                    onAddAddress = DeliveryAddressAction(this)
                )
            }
        }
    }
}
