package ru.dratevik.app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A CoordinatorLayout root holds one RecyclerView. getRoot returns the coordinator, and both are
 * stored unchecked.
 */
public final class FragmentEventTabBinding implements ViewBinding {
    public final RecyclerView recycler;

    public final CoordinatorLayout root;

    public FragmentEventTabBinding(
            CoordinatorLayout rootView,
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
