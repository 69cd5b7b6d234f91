package ru.dratevik.app.purchase.address.list.ui

import kotlinx.collections.immutable.ImmutableList

/**
 * The address rows of the list.
 */
data class AddressListState(
    val items: ImmutableList<AddressItemState>,
    val isEnableNextStep: Boolean,
)
