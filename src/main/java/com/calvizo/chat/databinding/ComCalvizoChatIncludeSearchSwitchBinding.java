/*
 * Gives typed access to the search-switch include, made of the search_bottom and search_top
 * ImageViews and the search_coincidence TextView. Callers either inflate through one of the two
 * overloads or wrap an existing view with bind. Both paths end in bind, which resolves the three
 * ids in order and builds the binding only when all are present.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

/**
 * Typed view references for com_calvizo_chat_include_search_switch; bind fills all three or
 * throws, so none of the fields is ever null.
 */
public final class ComCalvizoChatIncludeSearchSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchBottom;

  @NonNull
  public final TextView searchCoincidence;

  @NonNull
  public final ImageView searchTop;

  private ComCalvizoChatIncludeSearchSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchBottom, @NonNull TextView searchCoincidence,
      @NonNull ImageView searchTop) {
    this.rootView = rootView;
    this.searchBottom = searchBottom;
    this.searchCoincidence = searchCoincidence;
    this.searchTop = searchTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatIncludeSearchSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatIncludeSearchSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root the parent's layout
    // params. addView then attaches it, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.com_calvizo_chat_include_search_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatIncludeSearchSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order bottom, coincidence, top, and id always holds the id being
    // checked when control breaks out. For example, a layout lacking only search_top passes the
    // first two lookups and the error below names search_top.
    missingId: {
      id = R.id.search_bottom;
      ImageView searchBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchBottom == null) {
        break missingId;
      }

      id = R.id.search_coincidence;
      TextView searchCoincidence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchCoincidence == null) {
        break missingId;
      }

      id = R.id.search_top;
      ImageView searchTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchTop == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ComCalvizoChatIncludeSearchSwitchBinding((ConstraintLayout) rootView, searchBottom,
          searchCoincidence, searchTop);
    }
    // A missing view surfaces as a NullPointerException that carries the resource name, never as a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
