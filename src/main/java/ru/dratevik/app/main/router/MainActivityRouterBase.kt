/*
 * Holds the mutable shared flow through which NavAction values are emitted for main-activity
 * navigation.
 */
package ru.dratevik.app.main.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.NavAction

class MainActivityRouterBase(
    val navigationFlow: MutableSharedFlow<NavAction>
) : MainActivityReDesignViewModelRouter
