/*
 * Links the fragment_notification_settings layout to an included skeleton layout, a LinearLayout
 * and a Button, under a LinearLayout root. bind first finds the include's root view and wraps it
 * in NotificationSettingsSkeletonBinding, then looks up the remaining two views. The first id not
 * found ends binding with a NullPointerException naming it.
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

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object, not a view. The skeleton's own views and root are reached through its fields
   * and getRoot.
   */
  @NonNull
  public final NotificationSettingsSkeletonBinding settingsSkeleton;

  @NonNull
  public final LinearLayout listLl;

  /**
   * Declared as a plain Button, so a view under R.id.applyBtn must be a Button or subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final Button applyBtn;

  private FragmentNotificationSettingsBinding(@NonNull LinearLayout rootView, @NonNull NotificationSettingsSkeletonBinding settingsSkeleton, @NonNull LinearLayout listLl, @NonNull Button applyBtn) {
    this.rootView = rootView;
    this.settingsSkeleton = settingsSkeleton;
    this.listLl = listLl;
    this.applyBtn = applyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settingsSkeleton;
      // The include is found as a plain View, since only its root is needed to build the nested
      // binding.
      View settingsSkeleton_ = ViewBindings.findChildViewById(rootView, id);
      if (settingsSkeleton_ == null) {
        break missingId;
      }
      // The nested bind runs before listLl and applyBtn are looked up, so anything it throws
      // propagates from here before those two ids are checked.
      NotificationSettingsSkeletonBinding settingsSkeleton = NotificationSettingsSkeletonBinding.bind(settingsSkeleton_);
      id = R.id.listLl;
      LinearLayout listLl = ViewBindings.findChildViewById(rootView, id);
      if (listLl == null) {
        break missingId;
      }
      id = R.id.applyBtn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }
      return new FragmentNotificationSettingsBinding((LinearLayout) rootView, settingsSkeleton, listLl, applyBtn);
    }
    // id holds whichever of the three ids was missing, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
