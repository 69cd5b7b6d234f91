/*
 * Binds item_home_related_promo, a FrameLayout root with two ImageViews, bannerImg and
 * icLabelAdvertising. Views are created by inflate or taken from an existing view tree by bind,
 * and bind checks that both images exist before building the instance.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemHomeRelatedPromoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final ImageView icLabelAdvertising;

  /**
   * Both image parameters are ImageView, so swapping them would still compile. bind passes
   * bannerImg first.
   */
  private ItemHomeRelatedPromoBinding(@NonNull FrameLayout rootView, @NonNull ImageView bannerImg, @NonNull ImageView icLabelAdvertising) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.icLabelAdvertising = icLabelAdvertising;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRelatedPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRelatedPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment, when requested, happens only after inflation, so the returned binding wraps the
    // new item root and not the parent.
    View root = inflater.inflate(R.layout.item_home_related_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRelatedPromoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed, and the resource name of that id goes into the
    // exception message.
    missingId: {
      id = R.id.bannerImg;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }
      id = R.id.icLabelAdvertising;
      ImageView icLabelAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (icLabelAdvertising == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemHomeRelatedPromoBinding((FrameLayout) rootView, bannerImg, icLabelAdvertising);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
