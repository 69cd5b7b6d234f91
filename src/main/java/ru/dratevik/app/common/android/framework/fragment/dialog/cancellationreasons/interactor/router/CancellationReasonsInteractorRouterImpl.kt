/*
 * Turns a cancellation outcome into navigation commands pushed onto a shared flow for its
 * collector to act on.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.interactor.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.interactor.CancellationReasonsInteractorRouter
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.navigation.cancellationreasons.CancellationReasonsToCancellationReasonsNotification

class CancellationReasonsInteractorRouterImpl(
    private val navigationFlow: MutableSharedFlow<Any>
) : CancellationReasonsInteractorRouter {

    /**
     * Emits both values in this order so the back step lands before the result dialog. Each emit
     * may suspend until subscribers take the value, depending on the flow's buffer. The interactor
     * passes the order id as reasonText.
     */
    suspend fun openNotificationDialog(reasonText: String, cancelled: Boolean) {
        with (navigationFlow) {
            // закрываем диалог предыдущий
            emit(
                SimpleBackAction
            )

            // открываем диалог с сообщением о том, что заявка отменана или не отменена
            emit(
                CancellationReasonsToCancellationReasonsNotification(cancelled, reasonText)
            )
        }
    }

}
