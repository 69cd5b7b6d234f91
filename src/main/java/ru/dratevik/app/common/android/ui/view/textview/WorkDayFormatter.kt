/*
 * Builds display text from hour groups, with one line per set of days sharing the same hours, or a
 * single every-day line when only one group exists.
 */
package ru.dratevik.app.common.android.ui.view.textview

import ru.dratevik.app.common.model.formatters.WeekDay

internal class WorkDayFormatter {

    /**
     * Keys compare by value, and insertion order is kept, so lines follow the order in which each
     * group's first day was added.
     */
    val hoursByTime = mutableMapOf<OpenCloseTime, MutableList<WeekDay>>()

    override fun toString(): String {
        return if (hoursByTime.size == 1) {
            val openCloseTime = hoursByTime.keys.first()
            // Equal open and close strings are shown as round-the-clock.
            if (openCloseTime.close == openCloseTime.open) {
                "Ежедневно,\nкруглосуточно"
            } else {
                "Ежедневно,\n${openCloseTime.open} - ${openCloseTime.close}"
            }
        } else {
            // With no groups the loop runs nothing and the result is empty.
            val builder = StringBuilder()
            for (openCloseTime in hoursByTime.keys) {
                val weekDays = hoursByTime[openCloseTime]
                val weekEnds = listOf(WeekDay.SATURDAY, WeekDay.SUNDAY)
                // пять дней без выходных выводим как будни
                if (weekDays != null
                    && weekDays.size == 5
                    && weekDays.none { it in weekEnds }) {
                    builder.append("Будни, ${openCloseTime.open} - ${openCloseTime.close}")
                    builder.appendLine()
                } else if (weekDays != null && weekDays.size > 2
                    && weekDays.maxOf { it.order } - weekDays.minOf { it.order } == weekDays.size - 1) {
                    if (weekDays.size > 1) {
                        weekDays.sortBy { it.order }
                    }
                    // Reached for more than two days whose orders have no gaps. For example,
                    // orders 2, 3, 4 give a span of 2, equal to size minus 1. After the in-place
                    // sort, first and last are the ends of the range.
                    builder.append("${weekDays.first().abbreviation}-${weekDays.last().abbreviation}")
                    builder.append(" ${openCloseTime.open} - ${openCloseTime.close}")
                    builder.appendLine()
                } else {
                    // One or two days, or days that are not consecutive, are listed in insertion
                    // order, comma-separated, then the hours.
                    weekDays?.forEachIndexed { index, weekDay ->
                        builder.append(weekDay.abbreviation)
                        if (index != weekDays.size - 1) {
                            builder.append(", ")
                        } else {
                            builder.append(" ")
                        }
                    }
                    builder.append("${openCloseTime.open} - ${openCloseTime.close}")
                    builder.appendLine()
                }
            }
            // Drops the newline left by the last appendLine.
            builder.removeSuffix("\n").toString()
        }
    }
}
