package ru.dratevik.app.purchase.checkout

/**
 * Действия [CheckoutViewModel] без аргументов; [kind] выбирает действие.
 */
class CheckoutViewModelTask(
    val model: CheckoutViewModel,
    val kind: Int,
) : () -> Any? {
    /**
     * Kind 0 clears the entered card, and any other kind only hides the keyboard.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val checkoutViewModel = this.model
                val mnogoRuCard = checkoutViewModel.mnogoRuCard
                checkoutViewModel.hideKeyboard()
                // With an empty card nothing is reset, so no refresh runs.
                if (mnogoRuCard.get().length != 0) {
                    val atomicBoolean = this.model.useSavedMnogoRu
                    atomicBoolean.set(false)
                    mnogoRuCard.set("")
                    val userSettingsHelper = this.model.userSettingsHelper
                    val prefs = userSettingsHelper.prefs
                    // Blanks the stored card value as well as the in-memory one.
                    prefs.putString("mnogo_ru", "")
                    this.model.replaceOrderInfoWithSkeleton()
                    this.model.refresh()
                }
                Unit
            }
            else -> {
                this.model.hideKeyboard()
                Unit
            }
        }
    }
}
