/*
 * Returns a copy of the toolbar state with only the region replaced.
 */
package ru.dratevik.app.purchase.basket

internal suspend fun BasketFragmentViewModel.toolBarFirstStep(
    state: ToolBarFirstStep,
    region: String
): ToolBarFirstStep {
    return state.copy(
        region = region
    )
}
