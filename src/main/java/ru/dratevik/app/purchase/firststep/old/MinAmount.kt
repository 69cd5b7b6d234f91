/*
 * Holds a minimum sum and a total as two Double values.
 */
package ru.dratevik.app.purchase.firststep.old

data class MinAmount(
    val minSum: Double,
    val total: Double
)
