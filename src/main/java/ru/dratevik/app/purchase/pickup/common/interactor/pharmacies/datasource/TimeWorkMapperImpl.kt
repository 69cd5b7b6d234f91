/*
 * Turns a pharmacy's work-time fragment into display text. The human-readable entries are used
 * first when the server sends any. Otherwise a weekly schedule of at least five entries is
 * condensed by counting how many days after index 0 share its open and close times. That count
 * picks one of a few resource-based phrasings: daily, one weekday block plus Sunday, or Monday to
 * Friday plus weekend lines. Any shape the code does not cover yields an empty string.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.fragment.WorkTimeFragment
import ru.dratevik.app.fragment.WorkingHourFragment

class TimeWorkMapperImpl(
    private val stringProvider: StringProvider
) : TimeWorkMapper {

    override fun formatWorkTime(data: WorkTimeFragment): String {
        // A non-empty list returns at once as one line per entry in the form "days time", so two
        // entries give "d1 t1\nd2 t2".
        data.humanWorkingHours?.let { humanWorkingHours ->
            if (humanWorkingHours.isNotEmpty()) {
                val humanTimeWork = humanWorkingHours.map {
                    "${ it.days } ${ it.time }"
                }.joinToString("\n") { it }
                if (humanTimeWork.isNotEmpty()) {
                    return humanTimeWork
                }
            }
        }
        // Stays empty unless a branch of the when below assigns it, and is returned as-is when
        // workingHours is null or has fewer than 5 entries.
        var workTime = ""

        data.workingHours?.let { workingHours ->
            with(workingHours.map { it.workingHourFragment }.toMutableList()) {
                if (isNotEmpty() && size >= 5) {
                    // Pads the list to seven entries with empty times, which later read as closed
                    // days. For a size of 5, this add makes 6 and the next check adds again,
                    // giving 7; a size of 6 only gets the second add.
                    if (size == 5) {
                        this.add(WorkingHourFragment("", "", ""))
                    }
                    if (size == 6) {
                        this.add(WorkingHourFragment("", "", ""))
                    }

                    // last index of the run of days that share Monday's schedule
                    val dayWithdifferentTime = run {
                        // Counts only the unbroken run from index 1. If indices 0 to 4 match and
                        // index 5 differs, day is 4, and a later match at index 6 is not counted.
                        // A list longer than seven whose entries all match gives a value above 6,
                        // which falls into the else case.
                        var day = 0
                        for (index in 1 until size) {
                            if (
                                this[0].open == this[index].open
                                && this[0].close == this[index].close
                            ) {
                                day = index
                            } else {
                                break
                            }
                        }
                        day
                    }

                    // The cast requires the injected StringProvider to be a StringProviderBase,
                    // otherwise it throws ClassCastException.
                    val provider = stringProvider as StringProviderBase
                    val before = provider.getString(R.string.before_time_work)
                    val nextLine = provider.getString(R.string.next_line_time_work)

                    when (dayWithdifferentTime) {

                        // All seven entries share index 0's times, so a single daily line is
                        // produced.
                        6 -> {
                            // всегда, каждый день
                            workTime = provider.getString(R.string.daily_from_time_work) +
                                    this[0].open +
                                    before +
                                    this[0].close
                        }

                        // вс разные или вс выходной

                        5 -> {
                            // Indices 0 to 5 match and index 6 differs; index 6 counts as closed
                            // only when both its open and close are empty, as with a padded entry.
                            val sun = if (this[6].close.isEmpty() && this[6].open.isEmpty()) {
                                provider.getString(R.string.sun_closed_time_work)
                            } else {
                                provider.getString(R.string.sun_before_time_work) +
                                        this[6].open +
                                        before +
                                        this[6].close
                            }

                            workTime = (
                                    provider.getString(R.string.mon_sat_before_time_work) +
                                            this[0].open + before + this[0].close +
                                            nextLine +
                                            sun
                            )
                        }

                        // Indices 0 to 4 match and index 5 differs, so the weekday line covers
                        // index 0's times and indices 5 and 6 decide the weekend lines.
                        4 -> {
                            // Equal weekend entries share one line, and when both are empty that
                            // line says the whole weekend is closed.
                            if (this[5].open == this[6].open && this[5].close == this[6].close) {
                                // суббота и вс одинаковые
                                val satSun = if (this[6].close.isEmpty() && this[6].open.isEmpty()) {
                                    // весь уик - выходные
                                    provider.getString(R.string.sat_sun_closed_time_work)
                                } else {
                                    // суббота и вс - один рабочий график
                                    provider.getString(R.string.sat_sun_before_time_work) +
                                            this[5].open +
                                            before +
                                            this[5].close
                                }
                                workTime = (
                                    provider.getString(R.string.mon_fri_before_time_work) +
                                            this[0].open + before + this[0].close +
                                        nextLine +
                                        satSun
                                )
                            } else if (
                                (this[6].open.isEmpty() && this[6].close.isEmpty())
                            ) {
                                // вс закрыты, суб другой график
                                val monFri = provider.getString(R.string.mon_fri_before_time_work)
                                // Index 5 has its own hours and index 6 is empty, so three lines
                                // result: weekdays, Saturday with times and Sunday closed.
                                val sat = provider.getString(R.string.sat_before_time_work)
                                val sun = provider.getString(R.string.sun_closed_time_work)

                                workTime = (
                                        monFri + this[0].open + before + this[0].close + nextLine +
                                                sat + this[5].open + before + this[5].close +
                                                nextLine +
                                                sun
                                        )
                            } else {
                                // Index 5 and index 6 differ and index 6 has at least one time
                                // set, so all three lines show times; an empty index 5 then prints
                                // empty times.
                                val monFri =
                                    provider.getString(R.string.mon_fri_before_time_work)
                                val sat = provider.getString(R.string.sat_before_time_work)
                                val sun = provider.getString(
                                    R.string.sun_before_time_work
                                )

                                workTime = (
                                        monFri + this[0].open + before + this[0].close + nextLine +
                                                sat + this[5].open + before + this[5].close +
                                                nextLine +
                                                sun + this[6].open + before + this[6].close
                                        )
                            }
                        }

                        else -> workTime = ""
                    }

                }
            }
        }
        // A non-empty value is returned only from the when branches above.
        return workTime
    }
}
