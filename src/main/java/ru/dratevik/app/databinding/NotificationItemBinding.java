/*
 * Exposes the image, body text and date text of the notification_item layout as typed fields.
 * inflate builds the view tree and passes its root to bind. bind requires all three ids to resolve
 * under a LinearLayout root and throws a NullPointerException naming the first one missing.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemImg is looked up first, so a layout missing every view reports this id.
   */
  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemBody;

  @NonNull
  public final TextView itemDate;

  private NotificationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg, @NonNull TextView itemBody, @NonNull TextView itemDate) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemBody = itemBody;
    this.itemDate = itemDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps root as the layout's top
    // view for bind, whatever attachToParent is. A null parent is allowed only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go itemImg, itemBody, itemDate, and the first null one breaks out with id unchanged.
    // If the tree contains more than one view with the same id, the first match found in child
    // order is taken.
    missingId: {
      id = R.id.itemImg;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }
      id = R.id.itemBody;
      TextView itemBody = ViewBindings.findChildViewById(rootView, id);
      if (itemBody == null) {
        break missingId;
      }
      id = R.id.itemDate;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even though all three children were found.
      return new NotificationItemBinding((LinearLayout) rootView, itemImg, itemBody, itemDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
