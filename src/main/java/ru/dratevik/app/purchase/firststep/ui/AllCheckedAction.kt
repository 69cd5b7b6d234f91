/*
 * Event sent when the select-all checkbox is tapped, carrying the selection flag.
 */
package ru.dratevik.app.purchase.firststep.ui

import ru.dratevik.uikit.model.ViewHolderAction

data class AllCheckedAction(
    val isAllSelection: Boolean,
) : ViewHolderAction
