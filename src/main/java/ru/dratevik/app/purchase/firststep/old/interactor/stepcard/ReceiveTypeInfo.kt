/*
 * One receive type option with its checked state and amount, all mutable.
 */
package ru.dratevik.app.purchase.firststep.old.interactor.stepcard

import ru.dratevik.app.common.model.enums.OrderReceiveType

data class ReceiveTypeInfo(
    var type: OrderReceiveType,
    var isChecked: Boolean,
    var amount: Double,
)
