/*
 * Acts as a date-picker callback: it writes the picked year, month and day into the view model's
 * shared calendar, then shows that date, formatted with dots, in the form's date field.
 */
package ru.dratevik.app.other.loyalty.loyaltycardform

import ru.dratevik.app.common.model.formatters.DateUtils

class LoyaltyCardFormDateListener(val fragment: LoyaltyCardFormFragment) :
    Function3<Int, Int, Int, Unit> { // Int, Int, Int -> Unit

    override fun invoke(year: Int, month: Int, dayOfMonth: Int) {
        val calendar = fragment.viewModel.calendar
        // The view model's calendar is changed in place, so the picked date stays there after the
        // field text is set.
        calendar.set(year, month, dayOfMonth)
        val date = calendar.time
        val dateString = DateUtils.formatDateDotted(date)
        fragment.binding.editTextDate.setText(dateString)   // binding чек
    }
}
