/*
 * Maps an action code fixed at construction to a click reaction. Codes 0 to 2 open search through
 * the view model. Code 3 shows the first pager page, and any other code shows the second.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy

import android.view.View
import ru.dratevik.app.common.storage.session.SessionData
import ru.dratevik.app.common.storage.session.putSessionValue

class ListMyPharmacyClickListener(
    private val fragment: ListMyPharmacyFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.viewModel.openSearch()
            1 -> fragment.viewModel.openSearch()
            2 -> {
                // Clear the selected filter before reopening the search
                putSessionValue(SessionData.SEARCH, fragment.viewModel.filter?.apply {
                    selectedFilter = null
                })
                fragment.viewModel.openSearch()
            }

            3 -> fragment.binding.listViewPager.setCurrentItem(0)
            else -> fragment.binding.listViewPager.setCurrentItem(1)
        }
    }
}
