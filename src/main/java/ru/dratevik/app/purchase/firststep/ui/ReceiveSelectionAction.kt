/*
 * Action carrying one OrderReceiveType; two instances are equal exactly when their types match.
 */
package ru.dratevik.app.purchase.firststep.ui

import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.uikit.model.ViewHolderAction

data class ReceiveSelectionAction(
    val type: OrderReceiveType
) : ViewHolderAction
