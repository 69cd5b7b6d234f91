/*
 * Gives typed access to the body text and MaterialButton of the order_promo_bottom_sheet_dialog
 * layout. bind finds both views under a LinearLayout root or throws a NullPointerException naming
 * the one it could not find.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class OrderPromoBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sheetBody;

  @NonNull
  public final MaterialButton sheetButton;

  /**
   * This constructor is public, unlike bind's checked path. A caller can build an instance from
   * views it already holds, and nothing here checks them for null.
   */
  public OrderPromoBottomSheetDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView sheetBody, @NonNull MaterialButton sheetButton) {
    this.rootView = rootView;
    this.sheetBody = sheetBody;
    this.sheetButton = sheetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPromoBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPromoBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so that root is the layout's own top view. Attaching happens
    // only through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.order_promo_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPromoBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // sheetBody is checked before sheetButton. When both are absent, the message names sheetBody.
    missingId: {
      id = R.id.sheetBody;
      TextView sheetBody = ViewBindings.findChildViewById(rootView, id);
      if (sheetBody == null) {
        break missingId;
      }

      id = R.id.sheetButton;
      // The cast to MaterialButton happens on assignment, so a plain Button with this id throws
      // ClassCastException.
      MaterialButton sheetButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetButton == null) {
        break missingId;
      }

      return new OrderPromoBottomSheetDialogBinding((LinearLayout) rootView, sheetBody, sheetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
