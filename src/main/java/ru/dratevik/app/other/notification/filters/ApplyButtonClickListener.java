/*
 * Handles a tap on the apply button by taking the fragment's view model and launching an
 * ApplyFiltersLaunch job on it, with a HandlerDispatchFunction built from the value 11.
 */
package ru.dratevik.app.other.notification.filters;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;

public final class ApplyButtonClickListener implements View.OnClickListener {
    public final NotificationFiltersFragment fragment;

    public ApplyButtonClickListener(NotificationFiltersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NotificationFiltersViewModel viewModel = this.fragment.getViewModel();
        ApplyFiltersLaunch block = new ApplyFiltersLaunch(viewModel);
        viewModel.launch(new HandlerDispatchFunction(11), block);
    }
}
