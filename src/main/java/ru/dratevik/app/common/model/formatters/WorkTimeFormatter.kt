/*
 * Turns day-by-day work times into display text. Entries are grouped by identical open and close
 * times into the schedule of a WorkDayFormatter, and each day name is resolved to a WeekDay along
 * the way. The formatter then renders each group as one line.
 */
package ru.dratevik.app.common.model.formatters

import ru.dratevik.app.common.exception.ErrorException
import ru.dratevik.app.common.interactor.pharmacy.model.WorkTime
import ru.dratevik.app.common.model.formatters.WeekDay.FRIDAY
import ru.dratevik.app.common.model.formatters.WeekDay.MONDAY
import ru.dratevik.app.common.model.formatters.WeekDay.SATURDAY
import ru.dratevik.app.common.model.formatters.WeekDay.SUNDAY
import ru.dratevik.app.common.model.formatters.WeekDay.THURSDAY
import ru.dratevik.app.common.model.formatters.WeekDay.TUESDAY
import ru.dratevik.app.common.model.formatters.WeekDay.WEDNESDAY

val allDays = listOf(
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
)

/**
 * Matching is exact and case-sensitive against the full or short name. Any other text throws
 * ErrorException, which stops the whole format call.
 */
fun findWeekDay(text: String): WeekDay =
     allDays.firstOrNull { text == it.fullName || text == it.shortName }
         ?: throw ErrorException("Unknown WeekDay $text")

fun Collection<WorkTime>.format(): String {
    val formatter = WorkDayFormatter()

    // Destructuring follows WorkTime's property order: name, open, close.
    for ((day, open, close) in this) {
        // Monday to Friday at "09:00"/"21:00" and the weekend at "10:00"/"20:00" give two keys.
        // The map keeps insertion order, so whichever hours appear first print first.
        val key = OpenCloseTime(open, close)
        val weekDays = formatter.schedule[key]
        if (weekDays == null) {
            formatter.schedule[key] = mutableListOf(findWeekDay(day))
        } else {
            // A day listed twice is added twice to the same group.
            weekDays.add(findWeekDay(day))
        }
    }

    return formatter.toString()
}
