/*
 * Binds the notification dialog layout, whose root is a LinearLayout: a close image, a dialog
 * panel with allow and not-now buttons, a success panel, and an included loading layout. bind
 * resolves the direct views one by one and turns the included loading view into its own
 * LayoutLoadingBinding before building the instance. The inflate overloads create the tree and
 * defer to bind, so every path checks the same ids.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class FragmentDialogNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final Button buttonAllow;

  @NonNull
  public final Button buttonNotNow;

  @NonNull
  public final LinearLayout llSuccess;

  /**
   * This field is a nested binding for an included layout, not a single view. Its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutLoadingBinding llLoading;

  private FragmentDialogNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonClose, @NonNull LinearLayout llDialog, @NonNull Button buttonAllow, @NonNull Button buttonNotNow, @NonNull LinearLayout llSuccess, @NonNull LayoutLoadingBinding llLoading) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.llDialog = llDialog;
    this.buttonAllow = buttonAllow;
    this.buttonNotNow = buttonNotNow;
    this.llSuccess = llSuccess;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the returned value the new root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_dialog_notification, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found ends the block with its id still in id, so later views are never
    // looked up.
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }
      id = R.id.llDialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }
      id = R.id.buttonAllow;
      Button buttonAllow = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllow == null) {
        break missingId;
      }
      id = R.id.buttonNotNow;
      Button buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
        break missingId;
      }
      id = R.id.llSuccess;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }
      id = R.id.llLoading;
      // The included layout is found as a plain View because its concrete root type belongs to the
      // included layout, not to this one.
      View llLoading_ = ViewBindings.findChildViewById(rootView, id);
      if (llLoading_ == null) {
        break missingId;
      }
      // LayoutLoadingBinding.bind builds the nested binding from that subtree. This happens only
      // after llLoading itself was found.
      LayoutLoadingBinding llLoading = LayoutLoadingBinding.bind(llLoading_);
      return new FragmentDialogNotificationBinding((LinearLayout) rootView, buttonClose, llDialog, buttonAllow, buttonNotNow, llSuccess, llLoading);
    }
    // This path is reached only by a break, and id then holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
