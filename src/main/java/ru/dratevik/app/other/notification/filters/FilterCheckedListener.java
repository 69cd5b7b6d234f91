/*
 * Keeps the literal strings "false" and "true" in the view model's selected notification filters
 * in step with two checkboxes, with variant choosing which string this listener handles.
 */
package ru.dratevik.app.other.notification.filters;

import android.widget.CompoundButton;

import java.util.ArrayList;

public final class FilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // 0: toggles the "false" filter, otherwise the "true" filter
    public final int variant;
    public final NotificationFiltersFragment fragment;

    public FilterCheckedListener(NotificationFiltersFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NotificationFiltersFragment notificationFiltersFragment = this.fragment;
        switch (this.variant) {
            case 0:
                // Adding is guarded by contains, so this listener never adds a second "false".
                // Unchecking calls remove, which drops one occurrence and has no effect when none
                // is present.
                if (isChecked) {
                    ArrayList selectedFilters = notificationFiltersFragment.getViewModel().getSelectedFilters();
                    if (!selectedFilters.contains("false")) {
                        selectedFilters.add("false");
                        return;
                    }
                    return;
                }
                notificationFiltersFragment.getViewModel().getSelectedFilters().remove("false");
                return;
            // Every variant other than 0 handles "true" in the same way.
            default:
                if (isChecked) {
                    ArrayList selectedFilters = notificationFiltersFragment.getViewModel().getSelectedFilters();
                    if (!selectedFilters.contains("true")) {
                        selectedFilters.add("true");
                        return;
                    }
                    return;
                }
                notificationFiltersFragment.getViewModel().getSelectedFilters().remove("true");
                return;
        }
    }
}
