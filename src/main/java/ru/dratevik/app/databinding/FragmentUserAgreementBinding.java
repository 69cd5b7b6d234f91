/*
 * Inflates the user agreement layout and exposes its LinearLayout root and the WebView found under
 * id wvUserAgreement. The lookup happens inside inflate itself, since there is no bind method.
 * This holder therefore cannot be attached to a view tree that was inflated some other way.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class FragmentUserAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  public FragmentUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and attachToParent false, so the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is cast before the WebView lookup, so a wrong root type fails with
    // ClassCastException ahead of any missing-id error.
    LinearLayout layout = (LinearLayout) root;
    int id;
    missingId: {
      id = R.id.wvUserAgreement;
      WebView wvUserAgreement = ViewBindings.findChildViewById(root, id);
      if (wvUserAgreement == null) {
        break missingId;
      }

      return new FragmentUserAgreementBinding(layout, wvUserAgreement);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
