package ru.dratevik.app.purchase.common.interactor

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation

/**
 * Keeps the navigation flow; nothing in this class emits to it.
 */
class BackFirstStepScreenRouterImpl(
    override val navigationFlow: MutableSharedFlow<Navigation>
): BackFirstStepScreenRouter {
}
