/*
 * Gives typed access to the views of the item_layout_order_full_basket_banner layout, a
 * FrameLayout root with one TextView. The inflate overloads create the tree and defer to bind,
 * which finds the TextView and builds the binding, or throws if the TextView is absent.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutOrderFullBasketBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView bannerText;

  public ItemLayoutOrderFullBasketBannerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bannerText) {
    this.rootView = rootView;
    this.bannerText = bannerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOrderFullBasketBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOrderFullBasketBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent shape the layout params; attaching
    // happens through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_order_full_basket_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOrderFullBasketBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The banner text is found under the id title, not under an id matching the field name.
      id = R.id.title;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      return new ItemLayoutOrderFullBasketBannerBinding((FrameLayout) rootView, bannerText);
    }
    // Reached only when the lookup above returned null; the thrown message names the resource,
    // such as ru.dratevik.app:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
