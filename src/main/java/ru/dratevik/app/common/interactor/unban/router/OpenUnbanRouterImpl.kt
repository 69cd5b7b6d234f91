/*
 * Turns a request to open the unban screen into a SmartCaptchaNavAction, emitted on a shared
 * navigation flow that is collected elsewhere.
 */
package ru.dratevik.app.common.interactor.unban.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.common.SmartCaptchaNavAction
import ru.dratevik.app.common.interactor.unban.OpenUnbanRouter

class OpenUnbanRouterImpl(
    private val navigationFlow: MutableSharedFlow<Any>
) : OpenUnbanRouter {
    override suspend fun navigateToUnban() {
        // A new action object is created on every call, so repeated calls emit separate events.
        navigationFlow.emit(SmartCaptchaNavAction())
    }
}
