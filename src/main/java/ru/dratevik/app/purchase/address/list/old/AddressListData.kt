package ru.dratevik.app.purchase.address.list.old

import java.io.Serializable

/**
 * Serializing this fails unless every element of items is itself Serializable.
 */
data class AddressListData(
    val items: List<*>
) : Serializable
