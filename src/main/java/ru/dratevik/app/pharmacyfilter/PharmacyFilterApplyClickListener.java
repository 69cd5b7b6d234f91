/*
 * Click listener that forwards an apply-filters tap to PharmacyFilterFragmentOld's ViewModel,
 * looking the ViewModel up at click time rather than at construction.
 */
package ru.dratevik.app.pharmacyfilter;

import android.view.View;



public final class PharmacyFilterApplyClickListener implements View.OnClickListener {
	public final PharmacyFilterFragmentOld fragment;

	public PharmacyFilterApplyClickListener(PharmacyFilterFragmentOld pharmacyFilterFragmentOld) {
		this.fragment = pharmacyFilterFragmentOld;
	}

	@Override
	public final void onClick(View view) {
		PharmacyFilterViewModel viewModel = this.fragment.getViewModel();
		viewModel.onFiltersAppliedClick();
	}
}
