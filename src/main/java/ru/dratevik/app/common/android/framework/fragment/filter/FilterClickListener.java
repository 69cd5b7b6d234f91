/*
 * Shared click listener for a filter fragment's controls; the action id fixed at construction
 * picks which screen a click opens. Each branch reads the view model anew at click time, so a
 * model set after the listener was built is still used.
 */
package ru.dratevik.app.common.android.framework.fragment.filter;

import android.view.View;

import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.BaseFilterViewModel;

public final class FilterClickListener implements View.OnClickListener {
    public final int actionId;
    public final BaseFilterFragment fragment;

    public FilterClickListener(BaseFilterFragment baseFilterFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = baseFilterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            // Ids 0 and 1 both open the sorting dialog.
            case 0:
                BaseFilterViewModel baseFilterViewModel = this.fragment.getFilterViewModel();
                // The fragment may return no view model; the click is then ignored rather than
                // failing.
                if (baseFilterViewModel != null) {
                    baseFilterViewModel.openSortingDialog();
                    return;
                }
                return;
            case 1:
                BaseFilterViewModel baseFilterViewModel2 = this.fragment.getFilterViewModel();
                if (baseFilterViewModel2 != null) {
                    baseFilterViewModel2.openSortingDialog();
                    return;
                }
                return;
            // Id 2 and every id not listed, including negatives, open the filter screen.
            case 2:
                BaseFilterViewModel baseFilterViewModel3 = this.fragment.getFilterViewModel();
                if (baseFilterViewModel3 != null) {
                    baseFilterViewModel3.openFilter();
                    return;
                }
                return;
            default:
                BaseFilterViewModel baseFilterViewModel4 = this.fragment.getFilterViewModel();
                if (baseFilterViewModel4 != null) {
                    baseFilterViewModel4.openFilter();
                    return;
                }
                return;
        }
    }
}
