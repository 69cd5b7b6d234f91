/*
 * Wraps the com_calvizo_chat_include_media_warning layout, which exposes only its LinearLayout
 * root and no child views. It is bound on its own through inflate, or as a nested include by
 * ComCalvizoChatIncludeRepliedMessageBinding.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvizo.chat.R;

public final class ComCalvizoChatIncludeMediaWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ComCalvizoChatIncludeMediaWarningBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatIncludeMediaWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatIncludeMediaWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_calvizo_chat_include_media_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatIncludeMediaWarningBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, since there are no child
    // lookups that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ComCalvizoChatIncludeMediaWarningBinding((LinearLayout) rootView);
  }
}
