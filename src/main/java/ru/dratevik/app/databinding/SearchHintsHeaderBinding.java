/*
 * Inflates or binds the search_hints_header layout, whose root is a lone TextView exposed as both
 * rootView and actionText. Inflation always passes through bind, which rejects a null root and
 * then casts it without any child lookup.
 */
package ru.dratevik.app.databinding;

import ru.dratevik.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchHintsHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView actionText;

  public SearchHintsHeaderBinding(@NonNull TextView rootView, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHintsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHintsHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_hints_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHintsHeaderBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout root is not a TextView.
    return new SearchHintsHeaderBinding((TextView) rootView, (TextView) rootView);
  }
}
