package ru.dratevik.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A shimmer root wraps one plain skeleton View. getRoot returns the shimmer layout.
 */
public final class CatalogItemSkeletonBinding implements ViewBinding {
    public final View skeleton;
    public final ShimmerFrameLayout root;

    public CatalogItemSkeletonBinding(
            ShimmerFrameLayout rootView,
            View view
    ) {
        this.root = rootView;
        this.skeleton = view;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
