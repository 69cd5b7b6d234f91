/*
 * Gives keyboard focus to the region search field when run, for example after
 * RegionPickTouchListener posts it.
 */
package ru.dratevik.app.other.region

class RegionPickFocusRunnable(
    private val fragment: RegionPickFragment
) : Runnable {

    override fun run() {
        fragment.binding!!.regionSearchEt.requestFocus()
    }
}
