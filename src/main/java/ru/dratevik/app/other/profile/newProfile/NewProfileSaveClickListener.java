/*
 * Starts the profile save when its view is clicked. It launches the save on the view model with a
 * ProfileErrorHandler as the handler.
 */
package ru.dratevik.app.other.profile.newProfile;

import android.view.View;

public final class NewProfileSaveClickListener implements View.OnClickListener {
    public final NewProfileFragment fragment;

    public NewProfileSaveClickListener(NewProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The view model is read from the fragment at click time, not captured at construction.
        NewProfileViewModel viewModel = this.fragment.getViewModel();
        // The block ignores the scope and passes only the continuation on to SaveKt.save.
        viewModel.launch(new ProfileErrorHandler(viewModel, 1), (scope, continuation) -> SaveKt.save(viewModel, continuation));
    }
}
