/*
 * Clears both shared boolean refs when run, so a posted task can reset captured flags later; every
 * mode value does the same two assignments.
 */
package app.ui.scroll

import kotlin.jvm.internal.Ref

class FlagResetRunnable(private val firstFlag: Ref.BooleanRef, private val secondFlag: Ref.BooleanRef, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                firstFlag.element = false
                secondFlag.element = false
            }
            1 -> {
                firstFlag.element = false
                secondFlag.element = false
            }
            else -> {
                firstFlag.element = false
                secondFlag.element = false
            }
        }
    }
}
