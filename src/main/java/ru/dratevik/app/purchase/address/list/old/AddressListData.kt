/*
 * Holds a list of user address results as one Serializable value.
 */
package ru.dratevik.app.purchase.address.list.old

import java.io.Serializable
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult

data class AddressListData(
    val items: List<UserAddressResult>
) : Serializable
