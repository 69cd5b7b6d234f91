/*
 * Binds the fragment_card_pay layout, a FrameLayout holding one required WebView. Both inflate
 * overloads end in bind, which finds the WebView by R.id.webView and either builds the binding or
 * throws with that resource's name.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentCardPayBinding implements ViewBinding {
    /**
     * Set from the lookup in bind, so it is non-null in any binding bind returns.
     */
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

  @NonNull
  public static FragmentCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardPayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_pay, parent, false);
    // The one-argument overload passes false, so its null parent never reaches this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the lookup fails, the break skips the return and the shared error path reports
      // R.id.webView.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentCardPayBinding((FrameLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
