/*
 * Binds the about-screen title item: a LinearLayout root holding an ImageButton, a title TextView
 * and an ImageView. The inflate overloads create the tree and call bind. bind finds the three
 * children by id in the order button, titleText, image and throws a NullPointerException naming
 * the first absent id. rootView is private here and is read only through getRoot, which returns
 * the LinearLayout type itself.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

/**
 * Binding for layout item_about_title.xml: a field for each view with an id.
 */
public final class ItemAboutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView image;

  /**
   * Parameter order is button, image, titleText, which differs from both the field order and the
   * lookup order in bind; the call at the end of bind matches this signature.
   */
  public ItemAboutTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageButton button,
      @NonNull ImageView image, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.titleText = titleText;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_about_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.button;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemAboutTitleBinding((LinearLayout) rootView, button, image, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
