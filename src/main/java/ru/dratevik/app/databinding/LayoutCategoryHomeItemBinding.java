/*
 * Binds a LinearLayout root holding a category image and a name TextView; bind casts the root,
 * finds both views and builds the binding.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class LayoutCategoryHomeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  /**
   * The parameter order is name then image, the reverse of the field order, so callers must pass
   * nameText first.
   */
  public LayoutCategoryHomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
    this.nameText = nameText;
  }

  @NonNull
  public static LayoutCategoryHomeItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type fails with ClassCastException
    // before any missing id is reported.
    LinearLayout layout = (LinearLayout) rootView;
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      // The name view is found under the id name and stored as nameText.
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new LayoutCategoryHomeItemBinding(layout, nameText, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only the image is missing, the message ends in ru.dratevik.app:id/image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
