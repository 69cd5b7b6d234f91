package ru.dratevik.app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

/**
 * Both root and webView are typed WebView. getRoot returns root, which is stored as given.
 */
public final class FragmentHealthCityGameBinding implements ViewBinding {
    public final WebView root;

    public final WebView webView;

    public FragmentHealthCityGameBinding(
            WebView rootView,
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
