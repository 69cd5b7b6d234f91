/*
 * Binds the fragment_my_orders layout, a FrameLayout with one required RecyclerView. The
 * one-argument inflate calls the three-argument one with no parent. That form inflates, optionally
 * attaches, and hands the root to bind.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class FragmentMyOrdersBinding implements ViewBinding {
    public final RecyclerView recycler;

    public final FrameLayout root;

    public FragmentMyOrdersBinding(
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

    public static FragmentMyOrdersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
        // The inflater never attaches here; the root is added by this step, so the return value is
        // always the inflated layout.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyOrdersBinding bind(View rootView) {
        int id = R.id.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
        // Throws with the resource name of R.id.recycler rather than building a binding with a
        // null recycler.
        if (recycler == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires a FrameLayout root.
        return new FragmentMyOrdersBinding((FrameLayout) rootView, recycler);
    }
}
