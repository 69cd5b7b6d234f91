package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A FrameLayout root holds one RecyclerView. getRoot returns the FrameLayout, and both are stored
 * as passed.
 */
public final class FragmentNotificationBinding implements ViewBinding {
    public final RecyclerView recycler;

    public final FrameLayout root;

    public FragmentNotificationBinding(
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
