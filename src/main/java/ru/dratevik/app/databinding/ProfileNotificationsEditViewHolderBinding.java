/*
 * Inflates or binds a frame layout that holds a notification edit view, and exposes both. Here
 * inflate has only the three-argument form. bind looks the child up with findViewById instead of
 * the labeled block the other bindings use, and throws at once when the lookup fails.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.dratevik.app.common.android.ui.view.customview.zcnotify.ZdravNotificationEditView;

public final class ProfileNotificationsEditViewHolderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ZdravNotificationEditView notificationEdit;

  public ProfileNotificationsEditViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull ZdravNotificationEditView notificationEdit) {
    this.rootView = rootView;
    this.notificationEdit = notificationEdit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNotificationsEditViewHolderBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ru.dratevik.app.R.layout.profile_notifications_edit_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNotificationsEditViewHolderBinding bind(@NonNull View rootView) {
    int id = ru.dratevik.app.R.id.notificationEdit;
    // View.findViewById also returns rootView itself when the root's own id matches.
    ZdravNotificationEditView notificationEdit = rootView.findViewById(id);
    if (notificationEdit == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return new ProfileNotificationsEditViewHolderBinding((FrameLayout) rootView, notificationEdit);
  }
}
