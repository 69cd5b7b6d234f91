/*
 * Error callback that launches one of two follow-up actions on the view model and always returns
 * true, so the error counts as handled.
 */
package ru.dratevik.app.other.auth.confirm

import app.callbacks.HandlerDispatchFunction

class ConfirmAuthErrorHandler(
    private val viewModel: ConfirmAndSubscribeAuthViewModel,
    private val type: Int
) : (Throwable) -> Boolean {

    /**
     * Type 0 launches ReleaseVirtualCardAction; any other value launches LoyaltyCardInfoAction.
     */
    override fun invoke(t: Throwable): Boolean = when(type) {
        0 -> {
            viewModel.launch(
                HandlerDispatchFunction(11),
                ReleaseVirtualCardAction(viewModel)
            )
            true
        }
        else -> {
            viewModel.launch(
                HandlerDispatchFunction(11),
                LoyaltyCardInfoAction(viewModel)
            )
            true
        }
    }

}
