/*
 * Pairs a minimum sum with a total, both as doubles.
 */
package ru.dratevik.app.purchase.basket

data class MinAmount(
    val minSum: Double,
    val total: Double
)
