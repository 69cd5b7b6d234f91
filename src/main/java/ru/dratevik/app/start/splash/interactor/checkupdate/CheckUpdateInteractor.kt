/*
 * Suspending contract that reports which UpdateState applies to the app.
 */
package ru.dratevik.app.start.splash.interactor.checkupdate

import ru.dratevik.app.common.model.enums.UpdateState

interface CheckUpdateInteractor {
    suspend fun checkUpdate(): UpdateState
}
