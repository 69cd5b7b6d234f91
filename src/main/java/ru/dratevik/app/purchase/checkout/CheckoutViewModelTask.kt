/*
 * Runs argument-free CheckoutViewModel actions and always returns Unit. kind 0 removes the saved
 * card and reloads, and any other kind only hides the keyboard. Both paths hide the keyboard
 * first.
 */
package ru.dratevik.app.purchase.checkout

import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

/**
 * Действия [CheckoutViewModel] без аргументов; [kind] выбирает действие.
 */
class CheckoutViewModelTask(
    val model: CheckoutViewModel,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val checkoutViewModel = this.model
                val mnogoRuCard = checkoutViewModel.mnogoRuCard
                checkoutViewModel.hideKeyboardUI()
                // A null or empty card leaves nothing to clear, so nothing is written and no
                // reload starts.
                if ((mnogoRuCard.get()?.length ?: 0) != 0) {
                    val atomicBoolean = this.model.useSavedMnogoRu
                    atomicBoolean.set(false)
                    mnogoRuCard.set("")
                    val userSettingsHelper = this.model.userSettingsHelper
                    // This throws ClassCastException unless userSettingsHelper is a
                    // UserSettingsHelper whose sharedPref is a SharedPreferencesFacadeBase.
                    val prefs = (userSettingsHelper as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase
                    // The stored "mnogo_ru" entry is emptied along with the in-memory card before
                    // the reload.
                    prefs.putString2("mnogo_ru", "")
                    this.model.showOrderInfoSkeleton()
                    this.model.loadData()
                }
                Unit
            }
            else -> {
                this.model.hideKeyboardUI()
                Unit
            }
        }
    }
}
