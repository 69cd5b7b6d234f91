/*
 * Sealed model for the address list rows: a skeleton placeholder, a user address with its
 * selection state and callbacks, and the add-new entry. Each kind's id is its class simple name,
 * so id tells the kinds apart but never two items of the same kind.
 */
package ru.dratevik.app.purchase.address.list.old.adapter.model

sealed interface AddressListItem {

    val id: String

    object UserAddressSkeleton : AddressListItem {
        override val id: String = this::class.java.simpleName
    }

    data class UserAddressItem(
        val addressId: String?,
        val isSelect: Boolean,
        val addressString: String,
        val isLastOrder: Boolean,
        val onAddressSelected: (String?, String) -> Unit,
        val onAddressEdit: (String?, String) -> Unit
    ) : AddressListItem {
        override val id: String = this::class.java.simpleName
    }


    data class AddNewAddress(
        val onNewAddressClicked: () -> Unit
    ) : AddressListItem {
        override val id: String = this::class.java.simpleName
    }
}
