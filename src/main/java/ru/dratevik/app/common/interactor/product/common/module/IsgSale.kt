/*
 * Holds two Double values, expensivePrice and isgDiscount, with no logic.
 */
package ru.dratevik.app.common.interactor.product.common.module

data class IsgSale(
    val expensivePrice: Double,
    val isgDiscount: Double
)
