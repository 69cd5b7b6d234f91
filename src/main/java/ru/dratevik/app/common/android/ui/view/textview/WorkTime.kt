/*
 * Formats a list of daily work times into grouped text. Each entry's day name is resolved to a
 * WeekDay, its hours are grouped in a WorkDayFormatter, and that formatter's toString gives the
 * result.
 */
package ru.dratevik.app.common.android.ui.view.textview

import ru.dratevik.app.common.exception.ErrorException
import ru.dratevik.app.common.model.formatters.WeekDay
import ru.dratevik.app.common.interactor.pharmacy.model.WorkTime

internal val allWeekDays = listOf(
    WeekDay.MONDAY,
    WeekDay.TUESDAY,
    WeekDay.WEDNESDAY,
    WeekDay.THURSDAY,
    WeekDay.FRIDAY,
    WeekDay.SATURDAY,
    WeekDay.SUNDAY
)

internal fun findWeekDay(weekDay: String): WeekDay {
    // Matches either the full or the short name. Any other string throws ErrorException, which
    // aborts the whole format.
    val foundDay = allWeekDays.find { it.fullName == weekDay || it.shortName == weekDay }
    return foundDay ?: throw ErrorException("Unknown WeekDay $weekDay")
}

// группирует дни с одинаковыми часами работы, по строке на группу
internal fun List<WorkTime>.formatWorkTimes(): String {
    val formatter = WorkDayFormatter()
    forEach { workTime ->
        val openCloseTime = OpenCloseTime(workTime)
        val weekDay = findWeekDay(workTime.name)
        val weekDays = formatter.hoursByTime.getOrPut(openCloseTime) { mutableListOf() }
        weekDays.add(weekDay)
    }
    return formatter.toString()
}
