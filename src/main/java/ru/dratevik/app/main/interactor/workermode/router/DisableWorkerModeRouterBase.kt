/*
 * Holds the shared flow of Navigation actions that DisableWorkerModeInteractorBase emits
 * SimpleBackAction into.
 */
package ru.dratevik.app.main.interactor.workermode.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation
import ru.dratevik.app.main.interactor.workermode.DisableWorkerModeRouter

class DisableWorkerModeRouterBase(
    val navigationFlow: MutableSharedFlow<Navigation>
) : DisableWorkerModeRouter
