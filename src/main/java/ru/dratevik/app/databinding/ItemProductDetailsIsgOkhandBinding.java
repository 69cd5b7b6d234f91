/*
 * Gives typed access to item_product_details_isg_okhand, a FrameLayout root holding one TextView.
 * inflate builds the layout and calls bind, which finds the TextView among the root's descendants
 * or throws with its resource name.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import androidx.viewbinding.ViewBinding;

public final class ItemProductDetailsIsgOkhandBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView okhandText;

  public ItemProductDetailsIsgOkhandBinding(@NonNull FrameLayout rootView,
      @NonNull TextView okhandText) {
    this.rootView = rootView;
    this.okhandText = okhandText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsIsgOkhandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsIsgOkhandBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from the parent without attaching; addView attaches, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_details_isg_okhand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsIsgOkhandBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks here, skipping construction, with id still naming okhandText.
    missingId: {
      id = R.id.okhandText;
      TextView okhandText = ViewBindings.findChildViewById(rootView, id);
      if (okhandText == null) {
        break missingId;
      }

      return new ItemProductDetailsIsgOkhandBinding((FrameLayout) rootView, okhandText);
    }
    // Builds the message from the full resource name, for example ru.dratevik.app:id/okhandText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
