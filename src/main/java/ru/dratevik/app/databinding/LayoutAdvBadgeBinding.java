/*
 * Binds the layout_adv_badge layout, a FrameLayout root wrapping one TextView, textBadge; inflate
 * creates the tree and bind finds the text by id and wraps both.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class LayoutAdvBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textBadge;

  private LayoutAdvBadgeBinding(@NonNull FrameLayout rootView, @NonNull TextView textBadge) {
    this.rootView = rootView;
    this.textBadge = textBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvBadgeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with attachToParent true the root is
    // then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_adv_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvBadgeBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the exception path below can only ever name the id of text_badge.
    missingId: {
      id = R.id.text_badge;
      TextView textBadge = ViewBindings.findChildViewById(rootView, id);
      if (textBadge == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutAdvBadgeBinding((FrameLayout) rootView, textBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
