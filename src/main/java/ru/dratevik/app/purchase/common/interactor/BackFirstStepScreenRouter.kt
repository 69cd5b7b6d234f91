package ru.dratevik.app.purchase.common.interactor

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation

/**
 * Hands callers the shared navigation flow, to go back to the basket's first step.
 */
interface BackFirstStepScreenRouter {
    val navigationFlow: MutableSharedFlow<Navigation>
}
