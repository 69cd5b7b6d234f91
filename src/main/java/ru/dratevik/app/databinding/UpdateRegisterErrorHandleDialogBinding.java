/*
 * Binds the update_register_error_handle_dialog layout: inflate builds the tree and bind finds the
 * repeat and skip Buttons by id, wrapping them with the LinearLayout root or throwing a
 * NullPointerException that names the first id not found.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

/**
 * Binding for layout update_register_error_handle_dialog.xml: a field for each view with an id.
 */
public final class UpdateRegisterErrorHandleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button repeat;

  @NonNull
  public final Button skip;

  private UpdateRegisterErrorHandleDialogBinding(@NonNull LinearLayout rootView, @NonNull Button repeat, @NonNull Button skip) {
    this.rootView = rootView;
    this.repeat = repeat;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateRegisterErrorHandleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateRegisterErrorHandleDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view; addView then attaches it,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.update_register_error_handle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateRegisterErrorHandleDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // repeat is checked before skip; a layout lacking only skip breaks on the second check, and
    // the message names R.id.skip.
    missingId: {
      id = R.id.repeat;
      Button repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root class fails here with ClassCastException.
      return new UpdateRegisterErrorHandleDialogBinding((LinearLayout) rootView, repeat, skip);
    }
    // Only reached through a break, so id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
