/*
 * Handles clicks on the region picker. An integer type code decides whether the click goes to the
 * view model or is handled against the fragment's views and handler.
 */
package ru.dratevik.app.other.region

import android.view.View


// The type selects which of the fragment's click listeners this instance acts as
class RegionPickClickListener(
    private val fragment: RegionPickFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // If the editable text is null, an empty string is saved.
                fragment.viewModel.onSaveRegion(
                    fragment.binding!!.regionSearchEt.text?.toString() ?: ""
                )
            }
            1 -> {
                fragment.viewModel.openRegionPricesDialog()
            }
            else -> {
                // Any other type resets the search field to the currently shown region and then
                // schedules fragment action 4.
                fragment.animateConstraints(false, true)
                // The flag is raised only for this setText and lowered straight after, so it marks
                // just this programmatic change.
                fragment.textChangesSuppressed = true
                val binding = fragment.binding!!
                binding!!.regionSearchEt.setText(binding!!.currentRegionTv.text)
                binding!!.regionSearchEt.clearFocus()
                fragment.textChangesSuppressed = false
                // Action 4 runs after both delays combined; for example, a transitionDelay of 300
                // and a showDelay of 200 give 500 ms.
                fragment.handler.postDelayed(
                    { RegionPickFragmentAction(fragment, 4).invoke() },
                    fragment.transitionDelay + fragment.showDelay
                )
            }
        }
    }
}
