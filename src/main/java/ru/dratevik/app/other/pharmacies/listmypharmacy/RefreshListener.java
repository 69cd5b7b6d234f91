/*
 * Swipe-to-refresh handler for the pharmacy list that reloads pharmacies through the fragment's
 * view model.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.dratevik.app.other.pharmacies.model.PharmaciesFilterUtils;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ListMyPharmacyFragment fragment;

    public RefreshListener(ListMyPharmacyFragment listMyPharmacyFragment) {
        this.fragment = listMyPharmacyFragment;
    }

    @Override
    public final void onRefresh() {
        ListMyPharmacyViewModel viewModel = this.fragment.getViewModel();
        PharmaciesFilterUtils pharmaciesFilterUtils = viewModel.getFilter();
        // Resets the pager to page 1 only when a filter exists and is not enabled; with no filter,
        // or an enabled one, the current page is kept. loadPharmacies(true) runs in every case.
        if (pharmaciesFilterUtils != null && !pharmaciesFilterUtils.enabled) {
            viewModel.getPager().setPage(1);
        }
        viewModel.loadPharmacies(true);
    }
}
