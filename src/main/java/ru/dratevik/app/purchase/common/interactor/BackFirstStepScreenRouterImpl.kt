package ru.dratevik.app.purchase.common.interactor

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Keeps the navigation flow privately; nothing in this class emits to it.
 */
class BackFirstStepScreenRouterImpl(
    private val navigationFlow: MutableSharedFlow<NavigationScreen>
): BackFirstStepScreenRouter {
}
