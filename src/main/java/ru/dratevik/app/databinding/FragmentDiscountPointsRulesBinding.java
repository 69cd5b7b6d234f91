/*
 * Binds the fragment_discount_points_rules layout: a FrameLayout root with one required WebView.
 * inflate creates the tree, then bind finds the WebView by R.id.webView.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class FragmentDiscountPointsRulesBinding implements ViewBinding {
    public final WebView webView;

    public final FrameLayout root;

    public FragmentDiscountPointsRulesBinding(
            FrameLayout rootView,
            WebView webView2
    ) {
        this.root = rootView;
        this.webView = webView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Returns the inflated root, not the parent, because the inflater is called with attachToRoot
     * false. Adding to parent is a separate step.
     */
    public static FragmentDiscountPointsRulesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_discount_points_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDiscountPointsRulesBinding bind(View rootView) {
        // A null result means the layout has no R.id.webView under the root, and bind throws
        // instead of building a binding with a null webView.
        WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.webView)));
        }
        return new FragmentDiscountPointsRulesBinding((FrameLayout) rootView, webView);
    }
}
