package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A FrameLayout root holds a nested LayoutSearchPharmacyBinding for the search block. getRoot
 * returns the frame.
 */
public final class FragmentMapYandexMyPharmacyBinding implements ViewBinding {
    public final LayoutSearchPharmacyBinding searchPharmacy;

    public final FrameLayout root;

    public FragmentMapYandexMyPharmacyBinding(
            FrameLayout rootView,
            LayoutSearchPharmacyBinding layoutSearchPharmacyBinding
    ) {
        this.root = rootView;
        this.searchPharmacy = layoutSearchPharmacyBinding;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
