/*
 * Checks that a filter tab AppBarLayout contains its five required children, then wraps it. The
 * children are only tested for presence and are not stored. The binding keeps the AppBarLayout as
 * both root and layout.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.dratevik.app.R;

public final class FiltersTabBinding implements ViewBinding {
    /**
     * Same object as root, because bind passes appBarLayout for both.
     */
    public final AppBarLayout layout;

    public final AppBarLayout root;

    public FiltersTabBinding(AppBarLayout rootView, AppBarLayout layout) {
        this.root = rootView;
        this.layout = layout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static FiltersTabBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not an AppBarLayout throws
        // ClassCastException first.
        AppBarLayout appBarLayout = (AppBarLayout) view;
        // i moves forward before each lookup, so the first null result leaves it naming that view.
        // For example, if only fl_filter_tab is absent, the message names R.id.fl_filter_tab.
        int i = R.id.filter_custom_menu_btn;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.filter_custom_menu_btn)) != null) {
            i = R.id.filter_custom_menu_btn_layout;
            if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.filter_custom_menu_btn_layout)) != null) {
                i = R.id.fl_filter_tab;
                if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.fl_filter_tab)) != null) {
                    i = R.id.selected_sorting;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.selected_sorting)) != null) {
                        i = R.id.selected_sorting_layout;
                        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.selected_sorting_layout)) != null) {
                            return new FiltersTabBinding(appBarLayout, appBarLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(i)));
    }
}
