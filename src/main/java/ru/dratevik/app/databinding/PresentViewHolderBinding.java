/*
 * Inflates or binds a card that holds one BannerView and exposes both. The one-argument inflate
 * passes a null parent and no attach to the three-argument form. That form inflates the layout,
 * optionally adds it to parent and calls bind. bind requires the banner child and casts the root
 * to CardView.
 */
package ru.dratevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.dallavex.sdk.view.BannerView;

public final class PresentViewHolderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final BannerView banner;

  public PresentViewHolderBinding(@NonNull CardView rootView, @NonNull BannerView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentViewHolderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching; parent is still used for layout params, and
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.present_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      BannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      return new PresentViewHolderBinding((CardView) rootView, banner);
    }
    // Reached only through a break, when the banner lookup returned null, so id still holds the
    // banner id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
