/*
 * Wraps an already inflated FrameLayout root that has no child views to bind. getRoot returns that
 * same root.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class EmptyDiscountPointsHistoryItemBinding implements ViewBinding {
    public final FrameLayout root;

    public EmptyDiscountPointsHistoryItemBinding(FrameLayout rootView) {
        this.root = rootView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
