/*
 * Wraps the root FrameLayout of the item_choose_body_type layout behind the ViewBinding interface.
 * Both inflate overloads end in bind, which looks up no child views, so binding is just a cast of
 * the root.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemChooseBodyTypeBinding implements ViewBinding {
    public final FrameLayout root;

    public ItemChooseBodyTypeBinding(
            FrameLayout rootView
    ) {
        this.root = rootView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  @NonNull
  public static ItemChooseBodyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBodyTypeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs; the addView
    // below does the attaching instead.
    View root = inflater.inflate(R.layout.item_choose_body_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBodyTypeBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout raises ClassCastException. No ids are checked, so any
    // FrameLayout is accepted.
    return new ItemChooseBodyTypeBinding((FrameLayout) rootView);
  }
}
