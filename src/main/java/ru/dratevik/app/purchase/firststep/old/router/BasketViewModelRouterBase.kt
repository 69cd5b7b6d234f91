/*
 * Implements the empty basket router by holding the shared flow of Navigation events that its
 * creator supplies.
 */
package ru.dratevik.app.purchase.firststep.old.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation

class BasketViewModelRouterBase(
    val navigationFlow: MutableSharedFlow<Navigation>
) : BasketViewModelRouter
