/*
 * Handles a fragment result listing the chosen filter names. It takes the filter state from the
 * session, or a fresh one, and picks the selected flag array when the filter is enabled, otherwise
 * the pending one. It rebuilds that array from the result alone, collects the keys for the same
 * mode, saves the state back to the session and refreshes the counter.
 */
package ru.dratevik.app.other.pharmacies

import android.os.Bundle
import ru.dratevik.app.common.storage.session.getSessionValue
import ru.dratevik.app.common.storage.session.putSessionValue
import ru.dratevik.app.other.pharmacies.model.PharmaciesFilterUtils

class FiltersResultListener(private val fragment: MyPharmacyFragment) : (String, Bundle) -> Unit {
	
	override fun invoke(requestKey: String, bundle: Bundle) {
		fragment.viewModel.apply {
			// A missing list is treated as empty, so every flag ends up false.
			var resultArray: ArrayList<String>? = bundle.getStringArrayList("FILTERS_LIST")
			if (resultArray == null) {
				resultArray = arrayListOf()
			}
			val filterData =
				sessionData.getSessionValue<PharmaciesFilterUtils>()
					?: PharmaciesFilterUtils(stringProvider)
			val stringFilters = filterData.filterKeys
			filterUtils = filterData
			val filterArray =
				if (filterData.enabled) filterData.selectedFlags else filterData.pendingFlags
			if (filterData.enabled) {
				filterArray.forEachIndexed { i, _ ->
					filterArray[i] =
						filterData.selectedKeys.contains(stringFilters[i])
				}
			} else {
				filterArray.forEachIndexed { i, _ ->
					filterArray[i] = filterData.pendingKeys.contains(stringFilters[i])
				}
			}
			// Flags come only from the result list below, and names not matched there are ignored.
			filterArray.fill(false)
			// For example, ["open24", "optic"] sets flags 1 and 3 and leaves 0 and 2 false.
			for (x in 0..<resultArray.size) {
				when (resultArray[x]) {
					"dratevik" -> {
						filterArray[0] = true
					}
					
					"open24" -> {
						filterArray[1] = true
					}
					
					"social" -> {
						filterArray[2] = true
					}
					
					"optic" -> {
						filterArray[3] = true
					}
				}
			}
			// Uses the same enabled test as the array choice above, so the collect call matches
			// the mode whose flags were just written.
			if (filterUtils!!.enabled) {
				filterUtils!!.collectSelectedKeys()
			} else {
				filterUtils!!.collectPendingKeys()
			}
			sessionData.putSessionValue(filterUtils)
			updateCounter()
		}
	}
}
