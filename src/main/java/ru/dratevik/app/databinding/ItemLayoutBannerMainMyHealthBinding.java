/*
 * Wraps a layout whose root is one ImageView: inflate loads the layout, optionally adds it to the
 * parent, then passes it to bind, which makes that image both the banner field and the root.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import ru.dratevik.app.R;

public final class ItemLayoutBannerMainMyHealthBinding implements ViewBinding {
  public final ImageView bannerImage;

  public ItemLayoutBannerMainMyHealthBinding(ImageView rootView) {
    this.bannerImage = rootView;
  }

  @Override
  public final View getRoot() {
    return bannerImage;
  }

    public static ItemLayoutBannerMainMyHealthBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so it is added by hand below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_banner_main_my_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLayoutBannerMainMyHealthBinding bind(View rootView) {
    // An unchecked cast, so a root that is not an ImageView throws ClassCastException.
    return new ItemLayoutBannerMainMyHealthBinding((ImageView) rootView);
  }
}
