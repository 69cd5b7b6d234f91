package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.dratevik.app.common.android.ui.view.customview.zcnotify.ZdravNotificationEditView;

/**
 * Binding for a view holder whose FrameLayout root wraps one ZdravNotificationEditView, reached
 * through notificationEdit.
 */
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
}
