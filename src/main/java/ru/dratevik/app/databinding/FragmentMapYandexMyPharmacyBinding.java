/*
 * Binds the fragment_map_yandex_my_pharmacy layout, a FrameLayout that includes a search layout
 * bound by LayoutSearchPharmacyBinding. bind finds the include's root by
 * R.id.include_search_pharmacy and hands the remaining lookups to
 * LayoutSearchPharmacyBinding.bind.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class FragmentMapYandexMyPharmacyBinding implements ViewBinding {
    /**
     * Nested binding for the included search layout, built in bind.
     */
    public final LayoutSearchPharmacyBinding includeSearchPharmacy;

    public final FrameLayout root;

    public FragmentMapYandexMyPharmacyBinding(
            FrameLayout rootView,
            LayoutSearchPharmacyBinding layoutSearchPharmacyBinding
    ) {
        this.root = rootView;
        this.includeSearchPharmacy = layoutSearchPharmacyBinding;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static FragmentMapYandexMyPharmacyBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    public static FragmentMapYandexMyPharmacyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_map_yandex_my_pharmacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMapYandexMyPharmacyBinding bind(View rootView) {
        int id = R.id.include_search_pharmacy;
        View includeSearchPharmacy = ViewBindings.findChildViewById(rootView, id);
        // Only the absence of the include root is reported here. Failures inside the include come
        // from the nested bind.
        if (includeSearchPharmacy == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The nested bind runs before the constructor, so its exception propagates and no outer
        // binding is built.
        return new FragmentMapYandexMyPharmacyBinding((FrameLayout) rootView, LayoutSearchPharmacyBinding.bind(includeSearchPharmacy));
    }
}
