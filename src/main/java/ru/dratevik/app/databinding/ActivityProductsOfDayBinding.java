package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root FrameLayout and its RecyclerView. getRoot returns the FrameLayout, not the
 * recycler.
 */
public final class ActivityProductsOfDayBinding implements ViewBinding {
    public final RecyclerView recycler;

    public final FrameLayout root;

    public ActivityProductsOfDayBinding(
            FrameLayout rootView,
            RecyclerView recyclerView
    ) {
        this.root = rootView;
        this.recycler = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
