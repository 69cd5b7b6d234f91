/*
 * A router that only exposes a MutableSharedFlow of NavActions, which the interactors emit into.
 * emit suspends until each subscriber can take the action, and with no subscribers the action is
 * dropped.
 */
package ru.dratevik.app.common.interactor.notify.drugnotify.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.interactor.notify.drugnotify.DrugNotifyProductRouter

class DrugNotifyProductRouterBase(
    val navActionFlow: MutableSharedFlow<NavAction>
) : DrugNotifyProductRouter
