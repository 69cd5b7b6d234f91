/*
 * Binds the item_featuring_block layout: a LinearLayout with an embedded adv_badge layout, a
 * background ImageView, a title TextView and a RecyclerView. bind finds each view by id. For the
 * badge, it hands the found view to LayoutAdvBadgeBinding.bind, so advBadge is a nested binding
 * rather than a raw view. A missing id ends in a NullPointerException that names it.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemFeaturingBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the LayoutAdvBadgeBinding built from the view found under adv_badge, not that view
   * itself.
   */
  @NonNull
  public final LayoutAdvBadgeBinding advBadge;

  @NonNull
  public final ImageView featuringBackground;

  @NonNull
  public final TextView featuringTitle;

  @NonNull
  public final RecyclerView recycler;

  private ItemFeaturingBlockBinding(@NonNull LinearLayout rootView, @NonNull LayoutAdvBadgeBinding advBadge, @NonNull ImageView featuringBackground, @NonNull TextView featuringTitle, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.advBadge = advBadge;
    this.featuringBackground = featuringBackground;
    this.featuringTitle = featuringTitle;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturingBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturingBlockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_featuring_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturingBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adv_badge;
      // The badge root is first found as a plain View, so a missing id is reported here before any
      // nested binding is attempted.
      View advBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (advBadgeView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything LayoutAdvBadgeBinding.bind throws leaves
      // this method before featuring_background is searched.
      LayoutAdvBadgeBinding advBadge = LayoutAdvBadgeBinding.bind(advBadgeView);

      id = R.id.featuring_background;
      ImageView featuringBackground = ViewBindings.findChildViewById(rootView, id);
      if (featuringBackground == null) {
        break missingId;
      }

      id = R.id.featuring_title;
      TextView featuringTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuringTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Every lookup, including the nested badge binding, has succeeded by this point.
      return new ItemFeaturingBlockBinding((LinearLayout) rootView, advBadge, featuringBackground, featuringTitle, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
