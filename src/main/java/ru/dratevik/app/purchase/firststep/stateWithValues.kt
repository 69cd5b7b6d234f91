/*
 * Returns a copy of the cart state with the favorite values applied to its widgets, keeping the
 * same Empty or Result kind.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState

internal fun stateWithValues(
    state: FirstStepCartState,
    values: List<String>
) = when (state) {
    is FirstStepCartState.Empty -> {
        state.copy(
            widgets = state.widgets.applyFavorites(values)
        )
    }

    is FirstStepCartState.Result -> {
        state.copy(
            widgets = state.widgets.applyFavorites(values)
        )
    }
}
