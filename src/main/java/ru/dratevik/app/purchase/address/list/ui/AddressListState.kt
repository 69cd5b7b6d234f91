package ru.dratevik.app.purchase.address.list.ui

import kotlinx.collections.immutable.ImmutableList

/**
 * Items are typed Any because the list holds rows of different kinds.
 */
data class AddressListState(
    val items: ImmutableList<Any>,
    val isEnableNextStep: Boolean,
)
