/*
 * Holds a schedule as structured working-hour entries and as text pairs of time and days; either
 * list may be null.
 */
package ru.dratevik.app.fragment

data class WorkTimeFragment(
  val workingHours: List<WorkingHour>?,
  val humanWorkingHours: List<HumanWorkingHour>?
) {
  data class WorkingHour(
    val __typename: String,
    val workingHourFragment: WorkingHourFragment
  )

  data class HumanWorkingHour(
    val time: String,
    val days: String
  )
}
