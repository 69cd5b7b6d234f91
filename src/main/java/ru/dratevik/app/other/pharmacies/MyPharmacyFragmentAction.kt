/*
 * Runs a fragment action by type: type 0 opens a search screen that reports back to onBackSearch,
 * and any other type stores the value, which must be a Boolean, as the search flag.
 */
package ru.dratevik.app.other.pharmacies

import ru.dratevik.app.other.pharmacies.search.SearchMyPharmacyFragment

class MyPharmacyFragmentAction(
	private val fragment: MyPharmacyFragment,
	private val actionType: Int
) : (Any?) -> Unit {
	override fun invoke(value: Any?) {
		when (actionType) {
			0 -> {
				val fragmentSearch = SearchMyPharmacyFragment()
				fragmentSearch.onResultCallback = fragment::onBackSearch
				fragment.openSearchResults(fragmentSearch)
			}
			
			else -> {
				fragment.searchActive = value as Boolean
			}
		}
	}
}
