/*
 * Binds the fragment_health_city_game layout, whose root is itself the WebView, so root and
 * webView are the same object.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import ru.dratevik.app.R;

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

    public static FragmentHealthCityGameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_health_city_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHealthCityGameBinding bind(View rootView) {
        // No child lookups are needed, so this is the only check. Without it, a null view would be
        // cast and stored as null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a WebView throws ClassCastException here.
        WebView webView = (WebView) rootView;
        return new FragmentHealthCityGameBinding(webView, webView);
    }
}
