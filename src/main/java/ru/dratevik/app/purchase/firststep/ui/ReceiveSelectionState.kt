/*
 * UI state for the receive picker: a skeleton while loading, or a list of receive types, each
 * flagged checked and carrying the action sent on tap.
 */
package ru.dratevik.app.purchase.firststep.ui

import kotlinx.collections.immutable.ImmutableList

import ru.dratevik.app.common.model.enums.OrderReceiveType

sealed  interface ReceiveSelectionState {
    data object Skeleton : ReceiveSelectionState
    data class Data(
        val items: ImmutableList<Receive>
    ) : ReceiveSelectionState {
        data class Receive(
            val isChecked: Boolean,
            val type: OrderReceiveType
        ) {
            val action = ReceiveSelectionAction(type)
        }
    }
}
