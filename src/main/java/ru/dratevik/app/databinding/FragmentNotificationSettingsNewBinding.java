/*
 * Links the fragment_notification_settings_new layout to seven views under a LinearLayout root:
 * two ShimmerFrameLayouts, a LinearLayout, a ZdravNotificationEditView, a TextInputEditText, a
 * TextView and a MaterialButton. Both inflate overloads produce the tree and pass its root to
 * bind. bind resolves the seven ids in declaration order and builds the instance only when all
 * seven are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import ru.dratevik.app.R;
import ru.dratevik.app.common.android.ui.view.customview.zcnotify.ZdravNotificationEditView;

public final class FragmentNotificationSettingsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain container reference; bind neither starts nor stops any shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout notificationShimmer;

  /**
   * Separate from notificationShimmer, with its own id. Both are required, and each is looked up
   * independently of the other.
   */
  @NonNull
  public final LinearLayout notificationData;

  /**
   * The generic result of findChildViewById is cast to this custom type on assignment, so the view
   * with id notifications must be a ZdravNotificationEditView or subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ZdravNotificationEditView notifications;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextView confirmEmail;

  @NonNull
  public final MaterialButton applyBtn;

  /**
   * applyBtn and applyBtnShimmer are found by separate ids; bind does not require one to sit
   * inside the other.
   */
  @NonNull
  public final ShimmerFrameLayout applyBtnShimmer;

  /**
   * Private, so every instance comes from bind with all seven arguments already checked for null.
   */
  private FragmentNotificationSettingsNewBinding(@NonNull LinearLayout rootView, @NonNull ShimmerFrameLayout notificationShimmer, @NonNull LinearLayout notificationData, @NonNull ZdravNotificationEditView notifications, @NonNull TextInputEditText emailEdit, @NonNull TextView confirmEmail, @NonNull MaterialButton applyBtn, @NonNull ShimmerFrameLayout applyBtnShimmer) {
    this.rootView = rootView;
    this.notificationShimmer = notificationShimmer;
    this.notificationData = notificationData;
    this.notifications = notifications;
    this.emailEdit = emailEdit;
    this.confirmEmail = confirmEmail;
    this.applyBtn = applyBtn;
    this.applyBtnShimmer = applyBtnShimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root, not the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_notification_settings_new, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsNewBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: notificationShimmer, notificationData, notifications, emailEdit,
    // confirmEmail, applyBtn, applyBtnShimmer. If both emailEdit and applyBtn were missing, only
    // emailEdit would be reported, because binding stops at the first break.
    missingId: {
      id = R.id.notificationShimmer;
      ShimmerFrameLayout notificationShimmer = ViewBindings.findChildViewById(rootView, id);
      if (notificationShimmer == null) {
        break missingId;
      }
      id = R.id.notificationData;
      LinearLayout notificationData = ViewBindings.findChildViewById(rootView, id);
      if (notificationData == null) {
        break missingId;
      }
      id = R.id.notifications;
      ZdravNotificationEditView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }
      id = R.id.emailEdit;
      TextInputEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }
      id = R.id.confirmEmail;
      TextView confirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmail == null) {
        break missingId;
      }
      id = R.id.applyBtn;
      MaterialButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }
      id = R.id.applyBtnShimmer;
      ShimmerFrameLayout applyBtnShimmer = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnShimmer == null) {
        break missingId;
      }
      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentNotificationSettingsNewBinding((LinearLayout) rootView, notificationShimmer, notificationData, notifications, emailEdit, confirmEmail, applyBtn, applyBtnShimmer);
    }
    // id was last set to the missing view's id, so getResourceName yields that view's name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
