package ru.dratevik.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A FrameLayout root hosts one WebView. getRoot returns the frame, not the WebView.
 */
public final class FragmentCardPayBinding implements ViewBinding {
    public final WebView webView;

    public final FrameLayout root;

    public FragmentCardPayBinding(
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
