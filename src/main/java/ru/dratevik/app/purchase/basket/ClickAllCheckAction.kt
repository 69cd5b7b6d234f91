/*
 * Checks or unchecks every product, re-emits the list, then refreshes the checked and step state.
 */
package ru.dratevik.app.purchase.basket

internal suspend fun BasketFragmentViewModel.clickAllCheckAction(
    param: Boolean
) {
    checkListProduct(param)
    emitItems(adapterItems)
    updateAllChecked(true)
    updateStepData(true)
    updateAllChecked(false)
}
