package ru.dratevik.app.common.model.formatters

import ru.dratevik.app.common.model.formatters.WeekDay.SATURDAY
import ru.dratevik.app.common.model.formatters.WeekDay.SUNDAY

class WorkDayFormatter {

    val schedule = mutableMapOf<OpenCloseTime, MutableList<WeekDay>>()

    override fun toString(): String {
        // One distinct pair of hours prints the daily wording. Equal open and close times are
        // shown as round the clock.
        if (schedule.size == 1) {
            val (open, close) = schedule.keys.single()
            return if (open == close) {
                "Ежедневно,\nкруглосуточно"
            } else {
                "Ежедневно,\n$open - $close"
            }
        }

        val workDayWithTime = StringBuilder()

        schedule.keys.forEach { key ->
            val weekDays = schedule[key]
            when {
                // Five days that include neither Saturday nor Sunday are labelled as weekdays.
                weekDays != null && weekDays.size == 5 && weekDays.none { it == SATURDAY || it == SUNDAY } -> {
                    workDayWithTime.append("Будни, ${key.open} - ${key.close}")
                        .append("\n")
                }
                // Three or more consecutive days print as a range from the first to the last by
                // order.
                weekDays != null && weekDays.size > 2 &&
                    weekDays.maxOf { it.order } - weekDays.minOf { it.order } == weekDays.size - 1 -> {
                    // Sorts the list stored in schedule in place.
                    weekDays.sortBy { it.order }
                    workDayWithTime
                        .append(weekDays.first().abbreviation + "-" + weekDays.last().abbreviation)
                        .append(" ${key.open} - ${key.close}")
                        .append("\n")
                }
                else -> {
                    // One or two days, or days with gaps, are joined with ", " and followed by a
                    // space before the hours.
                    weekDays?.forEachIndexed { index, weekDay ->
                        workDayWithTime.append(weekDay.abbreviation)
                        if (index != weekDays.size - 1) {
                            workDayWithTime.append(", ")
                        } else {
                            workDayWithTime.append(' ')
                        }
                    }
                    workDayWithTime.append("${key.open} - ${key.close}").append("\n")
                }
            }
        }

        // Drops the newline after the last line.
        return workDayWithTime.removeSuffix("\n").toString()
    }
}
