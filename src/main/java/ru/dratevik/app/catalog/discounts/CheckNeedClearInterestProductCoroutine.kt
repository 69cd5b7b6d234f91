/*
 * Emits -1 on refreshEvents, unlike an addition, which emits a list position.
 */
package ru.dratevik.app.catalog.discounts

internal class CheckNeedClearInterestProductCoroutine(
    private val model: DiscountViewModel,
) {
    suspend fun execute() {
        model.refreshEvents.emit(-1)
    }
}
