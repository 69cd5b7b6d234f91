package ru.dratevik.app.other.notification.filters

import ru.dratevik.app.databinding.NotificaionFilterLineBinding

/**
 * Снимает отметку с чекбокса фильтра, kind выбирает, с какого именно
 */
class CheckboxResetAction(private val kind: Int, private val target: Any) : Function0<Unit> {

    override fun invoke() {
        when(kind) {
            0-> (target as NotificationFiltersFragment).binding!!.unreadCheckbox.isChecked = false
            1-> (target as NotificationFiltersFragment).binding!!.readCheckbox.isChecked = false
            else-> (target as NotificaionFilterLineBinding).checkbox.isChecked = false
        }
    }
}
