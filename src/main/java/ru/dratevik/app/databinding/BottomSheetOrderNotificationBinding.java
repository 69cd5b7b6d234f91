/*
 * Binds the notification bottom sheet layout: a header and a body text, a left and a right button,
 * and an included loading block wrapped in its own binding. The inflate overloads inflate the
 * layout and hand the root to bind, which checks the five children in declaration order and throws
 * for the first one absent.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class BottomSheetOrderNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sheetHeader;

  @NonNull
  public final TextView sheetBody;

  @NonNull
  public final Button sheetLeftBtn;

  @NonNull
  public final Button sheetRightBtn;

  /**
   * Nested binding of the included loading layout, resolved last in bind.
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  private BottomSheetOrderNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView sheetHeader, @NonNull TextView sheetBody, @NonNull Button sheetLeftBtn, @NonNull Button sheetRightBtn, @NonNull LayoutLoadingBinding loading) {
    this.rootView = rootView;
    this.sheetHeader = sheetHeader;
    this.sheetBody = sheetBody;
    this.sheetLeftBtn = sheetLeftBtn;
    this.sheetRightBtn = sheetRightBtn;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater; with a parent given, only its layout params
    // are used, and attaching happens below.
    View root = inflater.inflate(R.layout.bottom_sheet_order_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null; if both sheetBody and loading are
      // missing, the message names sheetBody.
      id = R.id.sheetHeader;
      TextView sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }
      id = R.id.sheetBody;
      TextView sheetBody = ViewBindings.findChildViewById(rootView, id);
      if (sheetBody == null) {
        break missingId;
      }
      id = R.id.sheetLeftBtn;
      // A view under this id that is not a Button fails with ClassCastException instead of the
      // missing-view exception.
      Button sheetLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (sheetLeftBtn == null) {
        break missingId;
      }
      id = R.id.sheetRightBtn;
      Button sheetRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (sheetRightBtn == null) {
        break missingId;
      }
      id = R.id.loading;
      View loading_ = ViewBindings.findChildViewById(rootView, id);
      if (loading_ == null) {
        break missingId;
      }
      // Only the root of the include is checked above; the nested bind checks the views inside it
      // and can throw on its own.
      LayoutLoadingBinding loading = LayoutLoadingBinding.bind(loading_);
      return new BottomSheetOrderNotificationBinding((LinearLayout) rootView, sheetHeader, sheetBody, sheetLeftBtn, sheetRightBtn, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
