/*
 * Models the address list rows as a sealed set of kinds, each carrying its own click callbacks for
 * the adapter to invoke. The id of every kind is its class simple name, so it separates kinds but
 * not two saved addresses.
 */
package ru.dratevik.app.purchase.address.list.adapter.model

sealed interface AddressListItem {

    val id: String

    data class AddNewAddress(
        val onNewAddressClicked: () -> Unit
    ) : AddressListItem {
        override val id: String
            get() = this::class.java.simpleName

    }
    data class UserAddressItem(
        val addressId: String?,
        val isSelect: Boolean,
        val addressString: String,
        val isLastOrder: Boolean,
        val onAddressSelected: (addressId: String?, addressString: String) -> Unit,
        val onAddressEdit: (addressId: String?, addressString: String) -> Unit
    ) : AddressListItem {
        override val id: String
            get() = this::class.java.simpleName
    }
    object UserAddressSkeleton : AddressListItem {

        override val id: String
            get() = this::class.java.simpleName
    }
}
