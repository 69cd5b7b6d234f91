/*
 * Builds a filter label from a string resource and a date string, ending in "today", "tomorrow" or
 * the day and month. Today and tomorrow are fixed once, when the object is built, and the input
 * date is reformatted numerically to compare with them. Any exception while parsing or reading
 * resources returns Hidable.Hide.
 */
package ru.dratevik.app.common.android.framework.viewmodel.product

import java.util.Calendar

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.model.formatters.DateUtils

class DeliveryDateInfoFormatedImpl(private val stringProvider: StringProvider) : DeliveryDateInfoFormated
{

    // Today and tomorrow as "dd.MM", compared with the formatted input date
    private val todayDate: String
    private val tomorrowDate: String

    init {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1; padding makes 5 March "05.03" so it matches
        // the numeric input format.
        val dayToday = calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')
        val monthToday = (calendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0')
        todayDate = "$dayToday.$monthToday"

        // Adding a day through Calendar rolls the month and year over, so on 31.12 tomorrow
        // becomes "01.01".
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val dayTomorrow = calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')
        val monthTomorrow = (calendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0')
        tomorrowDate = "$dayTomorrow.$monthTomorrow"
    }

    override fun formatFilterLabel(
        labelStringPrefix: Int,
        dateString: String
    ): Hidable<String> {

        val formatedDate: String
        val isTomorrow: Boolean
        try {
            formatedDate = DateUtils.formatDayMonthNumeric(dateString)
            isTomorrow = formatedDate == tomorrowDate
        } catch (e: Exception) {
            return Hidable.Hide
        }

        val toDay: String
        try {
            // Tomorrow is checked before today; both words come from resources in lowercase, and
            // other dates fall back to DateUtils.formatDayMonth.
            toDay = if (isTomorrow) stringProvider.getString(R.string.tomorrow_filter_to_day).lowercase()
            else {
                if (formatedDate == todayDate) stringProvider.getString(R.string.today_filter_to_day).lowercase()
                else DateUtils.formatDayMonth(dateString)
            }
            // Every dot is removed from the day part, which is appended directly after the prefix
            // text with no separator.
            return Hidable.Data(stringProvider.getString(labelStringPrefix) + toDay.replace(".", ""))
        } catch (e: Exception) {
            return Hidable.Hide
        }
    }

}
