/*
 * Binds a layout with two Buttons, sheetLeftBtn and sheetRightBtn, under a LinearLayout root.
 * inflate creates the view tree and bind finds both buttons by id, left first. If one is missing,
 * bind throws a NullPointerException naming that id. What each button does is set by the caller,
 * since nothing here attaches listeners.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class RemoveFavoriteProductDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The buttons are named only by position; bind attaches no click listeners to either.
   */
  @NonNull
  public final Button sheetLeftBtn;

  @NonNull
  public final Button sheetRightBtn;

  private RemoveFavoriteProductDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button sheetLeftBtn, @NonNull Button sheetRightBtn) {
    this.rootView = rootView;
    this.sheetLeftBtn = sheetLeftBtn;
    this.sheetRightBtn = sheetRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveFavoriteProductDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveFavoriteProductDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.remove_favorite_product_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveFavoriteProductDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If sheetLeftBtn is missing, the break leaves id as R.id.sheetLeftBtn and sheetRightBtn is
    // not searched; otherwise the right button is checked next.
    missingId: {
      id = R.id.sheetLeftBtn;
      Button sheetLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (sheetLeftBtn == null) {
        break missingId;
      }
      id = R.id.sheetRightBtn;
      Button sheetRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (sheetRightBtn == null) {
        break missingId;
      }
      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new RemoveFavoriteProductDialogFragmentBinding((LinearLayout) rootView, sheetLeftBtn, sheetRightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
