package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A LinearLayout root holds one RecyclerView. getRoot returns the LinearLayout, and both are
 * stored unchecked.
 */
public final class DialogBundleProductInfoBottomSheetBinding implements ViewBinding {
    public final RecyclerView recycler;

    public final LinearLayout root;

    public DialogBundleProductInfoBottomSheetBinding(
            LinearLayout rootView,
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
