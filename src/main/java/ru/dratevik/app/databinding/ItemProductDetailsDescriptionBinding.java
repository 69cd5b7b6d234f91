/*
 * Gives typed access to the five views of item_product_details_description under a LinearLayout
 * root: the content text, title image, title text, a content divider view and an inner content
 * layout. bind searches for them in a fixed order and either returns a binding holding all five or
 * throws on the first that is missing. The inflate overloads build the layout and call bind, so
 * the same checks apply whether the caller inflates or passes in an existing tree.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class ItemProductDetailsDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as a plain View because the code relies on no subtype for it.
   */
  @NonNull
  public final View contentLine;

  /**
   * A LinearLayout nested inside the root, found under ll_description, separate from rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public ItemProductDetailsDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull ImageView titleImage, @NonNull TextView titleText,
      @NonNull View contentLine, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleImage = titleImage;
    this.titleText = titleText;
    this.contentLine = contentLine;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ItemProductDetailsDescriptionBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      // The lookup order decides which view the error names: if both the content text and the
      // title image are missing, only description_item_content_text_view is reported.
      id = R.id.description_item_content_text_view;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.description_item_title_image_view;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.description_item_title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.line_description_item_content_text_view;
      View contentLine = ViewBindings.findChildViewById(rootView, id);
      if (contentLine == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order, so
      // each found view lands in its matching field.
      return new ItemProductDetailsDescriptionBinding((LinearLayout) rootView, contentText,
          titleImage, titleText, contentLine, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Only the layout params come from the parent; addView attaches, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.item_product_details_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
