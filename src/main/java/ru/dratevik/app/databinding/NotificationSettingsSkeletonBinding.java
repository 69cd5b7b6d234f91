/*
 * Wraps a ShimmerFrameLayout root for the notification settings skeleton and binds no child views;
 * bind only casts the given view, so it must already be a ShimmerFrameLayout, and getRoot hands it
 * back.
 */
package ru.dratevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class NotificationSettingsSkeletonBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public NotificationSettingsSkeletonBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsSkeletonBinding bind(@NonNull View rootView) {
    return new NotificationSettingsSkeletonBinding((ShimmerFrameLayout) rootView);
  }
}
