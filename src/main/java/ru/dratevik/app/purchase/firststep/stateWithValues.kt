package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState

/**
 * Each branch calls its own subtype's copy, so the state keeps its type.
 */
private fun stateWithValues(
    state: FirstStepCartState,
    values: List<String>
) = when (state) {
    is FirstStepCartState.Empty -> {
        state.copy(
            bottomBar = state.bottomBar.withValues(values)
        )
    }

    is FirstStepCartState.Result -> {
        state.copy(
            bottomBar = state.bottomBar.withValues(values)
        )
    }
}
