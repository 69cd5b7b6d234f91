package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A FrameLayout root holds one RecyclerView. getRoot returns the frame, not the recycler.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final RecyclerView recycler;

    public final FrameLayout root;

    public FragmentHomeBinding(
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
