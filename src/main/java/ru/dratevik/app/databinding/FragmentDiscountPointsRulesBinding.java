package ru.dratevik.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A FrameLayout root holds one WebView. getRoot returns the FrameLayout rather than the WebView.
 */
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
}
