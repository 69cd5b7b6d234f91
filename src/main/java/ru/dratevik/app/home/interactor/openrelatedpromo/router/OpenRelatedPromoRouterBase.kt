/*
 * Wraps a mutable shared flow of NavAction so interactors can emit navigation events for
 * collectors to handle.
 */
package ru.dratevik.app.home.interactor.openrelatedpromo.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.home.interactor.openrelatedpromo.OpenRelatedPromoRouter

class OpenRelatedPromoRouterBase(
        val navigationFlow: MutableSharedFlow<NavAction>
): OpenRelatedPromoRouter
