/*
 * Binds the fragment_splash layout to its LinearLayout root, two ImageViews and four TextViews.
 * inflate produces the view tree and hands its root to bind, which resolves the six children by id
 * in declaration order and stops at the first absent one with a NullPointerException naming that
 * id.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView greeting;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneInfo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, so each argument has passed a null check.
   */
  private FragmentSplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView greeting, @NonNull ImageView icon, @NonNull TextView phone, @NonNull TextView phoneInfo, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.greeting = greeting;
    this.icon = icon;
    this.phone = phone;
    this.phoneInfo = phoneInfo;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the result; the parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the six lookups, so after a break it holds the failed one;
    // for example a missing phone_info leaves id at R.id.phone_info while greeting, icon and phone
    // were found.
    missingId: {
      id = R.id.greeting;
      ImageView greeting = ViewBindings.findChildViewById(rootView, id);
      if (greeting == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_info;
      TextView phoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSplashBinding((LinearLayout) rootView, greeting, icon, phone, phoneInfo, subtitle, title);
    }
    // getResourceName expands the int id into its package:type/entry name for the message; the
    // exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
