/*
 * Routes a checkbox change to one of three targets chosen by variant. The targets are the
 * notification filter selection held by the fragment's view model, the favourite callback of a
 * pharmacy list, or a pharmacy filter's change callback. The owner and item fields are untyped and
 * are cast differently in each branch, so each variant must be built with matching objects.
 */
package ru.dratevik.app.other.notification.filters;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import ru.dratevik.app.other.pharmacies.listmypharmacy.adapters.PharmaciesListAdapter;
import ru.dratevik.app.other.pharmacies.listmypharmacy.adapters.viewholders.PharmacyViewHolder;
import ru.dratevik.app.other.pharmacies.listmypharmacy.interactor.PharmacyItemList;
import ru.dratevik.app.pharmacyfilter.PharmacyFilterAdapter;
import ru.dratevik.app.pharmacyfilter.PharmacyFiltersAdapterData;

public final class FilterCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    // 0: notification filter, 1: favourite pharmacy toggle, otherwise pharmacy filter
    public final int variant;
    public final Object owner;
    public final Object item;

    public FilterCheckChangeListener(int variant, Object owner, Object item) {
        this.variant = variant;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int variant = this.variant;
        Object item = this.item;
        Object owner = this.owner;
        switch (variant) {
            case 0:
                NotificationFiltersFragment notificationFiltersFragment = (NotificationFiltersFragment) owner;
                Map.Entry entry = (Map.Entry) item;
                // Checking adds the entry's key to the selected filter list only if it is absent,
                // so repeated checks leave one copy. Unchecking removes one occurrence, and
                // removing a missing key does nothing.
                if (isChecked) {
                    ArrayList selectedFilters = notificationFiltersFragment.getViewModel().getSelectedFilters();
                    if (!selectedFilters.contains(entry.getKey())) {
                        selectedFilters.add(entry.getKey());
                        return;
                    }
                    return;
                }
                notificationFiltersFragment.getViewModel().getSelectedFilters().remove(entry.getKey());
                return;
            // Here owner is a PharmaciesItems holder and item is the pharmacy row; the new state
            // is forwarded as a boxed Boolean.
            case 1:
                PharmaciesListAdapter.PharmaciesItemsAdapter.PharmaciesItems pharmaciesItems = (PharmaciesListAdapter.PharmaciesItemsAdapter.PharmaciesItems) owner;
                PharmacyItemList pharmacyItemList = (PharmacyItemList) item;
                int holderValue = PharmacyViewHolder.initialValue;
                // The callback receives the pharmacy item and the new checked state.
                Function2 onClickFavorite = pharmaciesItems.getOnClickFavorite();
                onClickFavorite.invoke(pharmacyItemList, Boolean.valueOf(isChecked));
                return;
            // Any other variant treats owner itself as the callback and item as the filter data,
            // and passes the new state through unchanged.
            default:
                Function2 onCheckedChange = (Function2) owner;
                PharmacyFiltersAdapterData pharmacyFiltersAdapterData = (PharmacyFiltersAdapterData) item;
                int defaultCount = PharmacyFilterAdapter.PharmacyFilterItemHolder.DEFAULT_COUNT;
                onCheckedChange.invoke(pharmacyFiltersAdapterData, Boolean.valueOf(isChecked));
                return;
        }
    }
}
