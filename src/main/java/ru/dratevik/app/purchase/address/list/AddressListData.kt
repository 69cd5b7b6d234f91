/*
 * Serializable wrapper that carries the address list items as one value.
 */
package ru.dratevik.app.purchase.address.list

import java.io.Serializable
import ru.dratevik.app.purchase.address.list.adapter.model.AddressListItem

data class AddressListData(
    val items: List<AddressListItem>
): Serializable
