/*
 * Calls updateStepData with widget data updating turned off.
 */
package ru.dratevik.app.purchase.basket

internal suspend fun BasketFragmentViewModel.resumeUpdateStepData() {
    updateStepData(needUpdateWidgetsData = false)
}
