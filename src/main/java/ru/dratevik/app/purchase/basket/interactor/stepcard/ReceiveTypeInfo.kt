/*
 * Holds one order receive option: its type, selection state and amount.
 */
package ru.dratevik.app.purchase.basket.interactor.stepcard

import ru.dratevik.app.common.model.enums.OrderReceiveType

/**
 * Every property is var, and a data class's equals and hashCode change when a property changes.
 */
data class ReceiveTypeInfo(
        var type: OrderReceiveType,
        var isChecked: Boolean,
        var amount: Double
)
