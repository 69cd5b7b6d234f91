/*
 * Holds typed references to the views of the item_season_selections_double_banner layout: a
 * ConstraintLayout root with two images and a title for each of a left and a right side. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing root to
 * bind. Both routes end in bind, which looks up the six children by id and builds the object
 * through the private constructor. All references are final and set once.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemSeasonSelectionsDoubleBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImgLeft;

  @NonNull
  public final ImageView icLabelAdvertisingLeft;

  @NonNull
  public final TextView bannerTitleLeft;

  @NonNull
  public final ImageView bannerImgRight;

  @NonNull
  public final ImageView icLabelAdvertisingRight;

  @NonNull
  public final TextView bannerTitleRight;

  private ItemSeasonSelectionsDoubleBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImgLeft, @NonNull ImageView icLabelAdvertisingLeft, @NonNull TextView bannerTitleLeft, @NonNull ImageView bannerImgRight, @NonNull ImageView icLabelAdvertisingRight, @NonNull TextView bannerTitleRight) {
    this.rootView = rootView;
    this.bannerImgLeft = bannerImgLeft;
    this.icLabelAdvertisingLeft = icLabelAdvertisingLeft;
    this.bannerTitleLeft = bannerTitleLeft;
    this.bannerImgRight = bannerImgRight;
    this.icLabelAdvertisingRight = icLabelAdvertisingRight;
    this.bannerTitleRight = bannerTitleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonSelectionsDoubleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonSelectionsDoubleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent fixed to false, so parent only supplies layout params and
    // attaching, if asked, happens in the next step; when attachToParent is true, parent must not
    // be null or addView throws.
    View root = inflater.inflate(R.layout.item_season_selections_double_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeasonSelectionsDoubleBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching, so when a view is missing the break leaves
    // id at that first missing view and later views are not searched.
    missingId: {
      id = R.id.bannerImgLeft;
      ImageView bannerImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (bannerImgLeft == null) {
        break missingId;
      }
      id = R.id.icLabelAdvertisingLeft;
      ImageView icLabelAdvertisingLeft = ViewBindings.findChildViewById(rootView, id);
      if (icLabelAdvertisingLeft == null) {
        break missingId;
      }
      id = R.id.bannerTitleLeft;
      TextView bannerTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleLeft == null) {
        break missingId;
      }
      id = R.id.bannerImgRight;
      ImageView bannerImgRight = ViewBindings.findChildViewById(rootView, id);
      if (bannerImgRight == null) {
        break missingId;
      }
      id = R.id.icLabelAdvertisingRight;
      ImageView icLabelAdvertisingRight = ViewBindings.findChildViewById(rootView, id);
      if (icLabelAdvertisingRight == null) {
        break missingId;
      }
      id = R.id.bannerTitleRight;
      TextView bannerTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleRight == null) {
        break missingId;
      }
      // Reached only when all six views were found; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ItemSeasonSelectionsDoubleBannerBinding((ConstraintLayout) rootView, bannerImgLeft, icLabelAdvertisingLeft, bannerTitleLeft, bannerImgRight, icLabelAdvertisingRight, bannerTitleRight);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
