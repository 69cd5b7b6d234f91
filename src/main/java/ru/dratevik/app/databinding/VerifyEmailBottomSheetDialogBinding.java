/*
 * Inflates the verify_email_bottom_sheet_dialog layout and exposes its linear layout root and the
 * good button. There is no separate bind: the three-argument inflate does all the checks itself.
 * It requires good, sheet_body, sheet_header and sheet_image, and keeps only good. The
 * one-argument inflate, declared after it, delegates with no parent and no attach.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class VerifyEmailBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button good;

  public VerifyEmailBottomSheetDialogBinding(@NonNull LinearLayout rootView, @NonNull Button good) {
    this.rootView = rootView;
    this.good = good;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyEmailBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only supplies layout params, and addView below
    // attaches the view on request before any child check runs.
    View root = inflater.inflate(R.layout.verify_email_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.good;
      Button good = ViewBindings.findChildViewById(root, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.sheet_body;
      // sheetBody, sheetHeader and sheetImage are only verified; no field keeps them, but if any
      // one is missing inflate throws.
      TextView sheetBody = ViewBindings.findChildViewById(root, id);
      if (sheetBody == null) {
        break missingId;
      }

      id = R.id.sheet_header;
      TextView sheetHeader = ViewBindings.findChildViewById(root, id);
      if (sheetHeader == null) {
        break missingId;
      }

      id = R.id.sheet_image;
      ImageView sheetImage = ViewBindings.findChildViewById(root, id);
      if (sheetImage == null) {
        break missingId;
      }

      return new VerifyEmailBottomSheetDialogBinding((LinearLayout) root, good);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VerifyEmailBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
