/*
 * Binds the fragment_filters_main_screen layout: a FrameLayout root with a find button, a main
 * RecyclerView and a shimmer skeleton, all required. The lookups happen inside the three-argument
 * inflate itself. The one-argument inflate delegates to it, so every binding comes from a fresh
 * inflation.
 */
package ru.dratevik.app.databinding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import ru.dratevik.app.R;

public final class FragmentFiltersMainScreenBinding implements ViewBinding {
    public final MaterialButton find;

    public final RecyclerView mainRecycler;

    public final FrameLayout root;

    /**
     * Holds the view with ID R.id.skeleton_find.
     */
    public final ShimmerFrameLayout skeleton;

    /**
     * The parameter order (recycler, skeleton, button) differs from the field order, and inflate
     * passes the arguments in this constructor order.
     */
    public FragmentFiltersMainScreenBinding(
            FrameLayout rootView,
            RecyclerView recyclerView,
            ShimmerFrameLayout shimmerFrameLayout,
            MaterialButton materialButton
    ) {
        this.root = rootView;
        this.find = materialButton;
        this.mainRecycler = recyclerView;
        this.skeleton = shimmerFrameLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static FragmentFiltersMainScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_filters_main_screen, viewGroup, false);
        // Attaching happens before the lookups, so if a view is missing, the layout is already in
        // parent when the exception is thrown.
        if (z) {
            viewGroup.addView(inflate);
        }
        // i follows the current lookup. For example, if find and mainRecycler are found but
        // skeleton_find is not, the message names R.id.skeleton_find.
        int i = R.id.find;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.find);
        if (materialButton != null) {
            i = R.id.mainRecycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.mainRecycler);
            if (recyclerView != null) {
                i = R.id.skeleton_find;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.skeleton_find);
                if (shimmerFrameLayout != null) {
                    return new FragmentFiltersMainScreenBinding((FrameLayout) inflate, recyclerView, shimmerFrameLayout, materialButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            inflate.getResources().getResourceName(i)));
    }

  @NonNull
  public static FragmentFiltersMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no addView runs and the result is detached.
    return inflate(inflater, null, false);
  }
}
