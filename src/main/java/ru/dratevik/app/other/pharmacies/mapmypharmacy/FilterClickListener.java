/*
 * Routes clicks from several map-screen views to the pharmacy map view model, choosing the action
 * by the integer id given at construction. Ids 0 and 1 open search, id 2 clears the selected
 * filter and saves it to session data before opening search, and id 3 and any other id switch the
 * view model's mode and then publish a fragment result. Search is opened as a coroutine through
 * launchWithHandler, so the click returns at once. The listener holds the fragment, not the view
 * model, and asks it for the view model on each click.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import handlers.ActionHandler;

import kotlin.Unit;

import ru.dratevik.app.common.storage.session.SessionDataKt;
import ru.dratevik.app.other.pharmacies.model.PharmaciesFilterUtils;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 to 3 have their own cases, and every other value takes
     * the default branch.
     */
    public final int id;
    public final MapYandexMyPharmacyFragment fragment;

    public FilterClickListener(MapYandexMyPharmacyFragment mapYandexMyPharmacyFragment, int i) {
        this.id = i;
        this.fragment = mapYandexMyPharmacyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MapYandexMyPharmacyFragment fragment = this.fragment;
        switch (this.id) {
            case 0: {
                MapYandexMyPharmacyViewModel viewModel = fragment.getViewModel();
                MapYandexMyPharmacyViewModel$openSearch$1 openSearch = new MapYandexMyPharmacyViewModel$openSearch$1(viewModel, null);
                viewModel.launchWithHandler(new ActionHandler(11), openSearch);
                return;
            }
            case 1: {
                MapYandexMyPharmacyViewModel viewModel = fragment.getViewModel();
                MapYandexMyPharmacyViewModel$openSearch$1 openSearch = new MapYandexMyPharmacyViewModel$openSearch$1(viewModel, null);
                viewModel.launchWithHandler(new ActionHandler(11), openSearch);
                return;
            }
            case 2: {
                MapYandexMyPharmacyViewModel viewModel = fragment.getViewModel();
                // The filter may be null; then nothing is cleared, and null is still passed on to
                // session storage.
                PharmaciesFilterUtils pharmaciesFilter = viewModel.pharmaciesFilter;
                if (pharmaciesFilter != null) {
                    pharmaciesFilter.selectedFilter = null;
                }
                // Persisting runs before search opens, so the search screen reads a filter with no
                // selectedFilter from session data.
                SessionDataKt.setPharmaciesFilter(viewModel.sessionData, pharmaciesFilter);
                MapYandexMyPharmacyViewModel searchViewModel = fragment.getViewModel();
                MapYandexMyPharmacyViewModel$openSearch$1 openSearch = new MapYandexMyPharmacyViewModel$openSearch$1(searchViewModel, null);
                searchViewModel.launchWithHandler(new ActionHandler(11), openSearch);
                return;
            }
            case 3: {
                // Id 3 passes false here; the default branch passes true and is otherwise the
                // same.
                fragment.getViewModel().switchMode(false);
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                Bundle bundle = BundleKt.bundleOf();
                bundle.putBoolean("IS_REFRESH_ICON", true);
                Unit unit = Unit.INSTANCE;
                // Any listener registered on the activity's fragment manager for this key receives
                // IS_REFRESH_ICON set to true after every mode switch.
                supportFragmentManager.setFragmentResult("REFRESH_ICON_RESULT", bundle);
                return;
            }
            default: {
                fragment.getViewModel().switchMode(true);
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                Bundle bundle = BundleKt.bundleOf();
                bundle.putBoolean("IS_REFRESH_ICON", true);
                Unit unit = Unit.INSTANCE;
                supportFragmentManager.setFragmentResult("REFRESH_ICON_RESULT", bundle);
                return;
            }
        }
    }
}
