/*
 * Holds one string constant, RECEIVE_BUTTON_TAG, whose value ends in an underscore.
 */
package ru.dratevik.app.purchase.firststep.ui

internal object ReceiveSelectionTag {
    const val RECEIVE_BUTTON_TAG = "ReceiveButtonReceiveSelectionTag_"
}
