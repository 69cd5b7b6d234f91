package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress.DeliveryAddressData
import ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress.DeliveryAddressesData
import ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress.DeliveryAddressesInfoData
import ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress.DeliveryAddressesListData
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.DeliveryAddress

/**
 * Flow combiner for delivery addresses: turns each address into a clickable item and attaches the
 * listener for adding a new address.
 */
internal class DeliveryAddressesFlowFunction(
    private val viewModel: NewProfileViewModel
) : (DeliveryAddressesData, List<DeliveryAddress>?) -> Any {

    override fun invoke(prevValue: DeliveryAddressesData, data: List<DeliveryAddress>?): Any {
        viewModel.run {
            return if (data == null) {
                // Нет списка адресов — оставляем прежнее значение
                prevValue
            } else {
                DeliveryAddressesInfoData(
                    deliveryAddressesListData = DeliveryAddressesListData(
                        data.map {
                            DeliveryAddressData(
                                deliveryAddress = it,
                                onClickListener = ::onEditAddress,
                                isOnly = data.size == 1
                            )
                        },
                        addresses = data.size
                    ),
                    onAddAddressListener = ::onAddAddress
                )
            }
        }
    }
}
