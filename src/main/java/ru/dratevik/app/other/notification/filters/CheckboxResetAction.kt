/*
 * Unchecks one checkbox on the filter screen: kind 0 clears the "new" checkbox and kind 1 the
 * "viewed" one on the fragment, and any other kind clears a filter line's checkbox.
 */
package ru.dratevik.app.other.notification.filters

import ru.dratevik.app.databinding.NotificaionFilterLineBinding

/**
 * Снимает отметку с чекбокса фильтра, kind выбирает, с какого именно
 */
class CheckboxResetAction(private val kind: Int, private val target: Any) : Function0<Unit> {

    override fun invoke() {
        // target must have the type the kind expects, or the cast throws ClassCastException.
        when(kind) {
            0-> (target as NotificationFiltersFragment).binding.newCheck.isChecked = false
            1-> (target as NotificationFiltersFragment).binding.viewedCheck.isChecked = false
            else-> (target as NotificaionFilterLineBinding).filterCheck.isChecked = false
        }
    }
}
