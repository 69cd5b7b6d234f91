/*
 * Recolours the two tab buttons of the pharmacy list screen; the tab index decides which button is
 * passed to updateTabButtonColors first.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy;

import androidx.viewbinding.ViewBinding;

import ru.dratevik.app.databinding.FragmentListMyPharmacyBinding;
import ru.dratevik.app.databinding.TabLayoutPharmaciesBinding;

public final class ListMyPharmacyTabRunnable implements Runnable {
    public final int tab;
    public final ListMyPharmacyFragment fragment;

    @Override
    public final void run() {
        ListMyPharmacyFragment listMyPharmacyFragment = this.fragment;
        // Tab 0 passes mapButton first and favoritesButton second; any other value, for example 1
        // or -1, swaps the order.
        switch (this.tab) {
            case 0:
                // Skips the update when the fragment is not added or its binding is null, so the
                // cast and the tabLayout access never run on a missing view.
                if (listMyPharmacyFragment.isAdded()) {
                    ViewBinding viewBinding = listMyPharmacyFragment.binding;
                    if (viewBinding != null) {
                        TabLayoutPharmaciesBinding tabLayout = ((FragmentListMyPharmacyBinding) viewBinding).tabLayout;
                        listMyPharmacyFragment.updateTabButtonColors(tabLayout.mapButton, tabLayout.favoritesButton);
                    }
                }
                return;
            default:
                if (listMyPharmacyFragment.isAdded()) {
                    ViewBinding viewBinding2 = listMyPharmacyFragment.binding;
                    if (viewBinding2 != null) {
                        TabLayoutPharmaciesBinding tabLayout2 = ((FragmentListMyPharmacyBinding) viewBinding2).tabLayout;
                        listMyPharmacyFragment.updateTabButtonColors(tabLayout2.favoritesButton, tabLayout2.mapButton);
                    }
                }
                return;
        }
    }

    public ListMyPharmacyTabRunnable(ListMyPharmacyFragment listMyPharmacyFragment, int i) {
        this.tab = i;
        this.fragment = listMyPharmacyFragment;
    }
}
