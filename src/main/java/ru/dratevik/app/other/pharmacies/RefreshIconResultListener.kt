/*
 * Refreshes the fragment's filter counter when a result carries IS_REFRESH_ICON as true; a missing
 * key reads as false.
 */
package ru.dratevik.app.other.pharmacies

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class RefreshIconResultListener(private val fragment: MyPharmacyFragment) : FragmentResultListener {
	
	override fun onFragmentResult(requestKey: String, bundle: Bundle) {
		val isIconRefresh = bundle.getBoolean("IS_REFRESH_ICON")
		
		if (isIconRefresh) {
			fragment.viewModel.updateCounter()
		}
	}
}
