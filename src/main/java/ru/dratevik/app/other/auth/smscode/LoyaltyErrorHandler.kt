/*
 * Error callback that answers any throwable by starting getLoyaltyOnError in the view model's
 * launch scope with the stored loyalty flag.
 */
package ru.dratevik.app.other.auth.smscode

class LoyaltyErrorHandler(
    private val viewModel: AuthSmsCodeViewModel,
    private val isLoyaltyEnabled: Boolean
) : (Throwable) -> Boolean {

    override fun invoke(throwable: Throwable): Boolean {
        viewModel.launch {
            viewModel.getLoyaltyOnError(isLoyaltyEnabled)
        }

        // Returns true for every throwable, without looking at it.
        return true
    }
}
