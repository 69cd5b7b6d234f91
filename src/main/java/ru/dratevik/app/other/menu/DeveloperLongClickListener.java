/*
 * Opens DeveloperActivity when a view is long-pressed, starting it from the held OtherFragment,
 * and reports the long press as handled by returning true.
 */
package ru.dratevik.app.other.menu;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import ru.dratevik.app.developer.DeveloperActivity;

public final class DeveloperLongClickListener implements View.OnLongClickListener {
    public final OtherFragment fragment;

    public DeveloperLongClickListener(final OtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(final View view) {
        final Fragment fragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is not attached, so the long
        // press fails instead of starting the activity.
        fragment.startActivity(new Intent(fragment.requireContext(), DeveloperActivity.class));
        return true;
    }
}
