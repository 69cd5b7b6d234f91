/*
 * Gives typed access to a LinearLayout root holding a MaterialButton backButton and two TextViews,
 * sheetHeader and sheetBody. Inflation goes through bind, which checks backButton, then sheetBody,
 * then sheetHeader, and fails on the first one not found.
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

public final class DialogFragmentErrorUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView sheetBody;

  @NonNull
  public final TextView sheetHeader;

  private DialogFragmentErrorUpdateProfileBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton backButton, @NonNull TextView sheetBody, @NonNull TextView sheetHeader) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.sheetBody = sheetBody;
    this.sheetHeader = sheetHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentErrorUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentErrorUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_error_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentErrorUpdateProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order fixes which id is reported: if both sheetBody and sheetHeader are missing, id
    // stops at R.id.sheet_body and only that name appears in the message.
    missingId: {
      id = R.id.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.sheet_body;
      TextView sheetBody = ViewBindings.findChildViewById(rootView, id);
      if (sheetBody == null) {
        break missingId;
      }

      id = R.id.sheet_header;
      TextView sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }

      // Reached only once all three views were found; the cast requires the layout's top view to
      // be a LinearLayout.
      return new DialogFragmentErrorUpdateProfileBinding((LinearLayout) rootView, backButton, sheetBody, sheetHeader);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message. An
    // id with no resource behind it would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
