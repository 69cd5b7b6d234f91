/*
 * Inflates or wraps the search include layout and returns direct references to its cancel TextView
 * and input EditText. Both inflate overloads end in bind, which looks up each required id beneath
 * the root in a fixed order. It either builds the binding or throws, naming the first id it could
 * not find.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

/**
 * Typed view references for the com_calvizo_chat_include_search layout. Every field is non-null
 * once construction succeeds, since bind refuses to build an instance with a view missing.
 */
public final class ComCalvizoChatIncludeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final EditText searchInput;

  private ComCalvizoChatIncludeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchCancel, @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.searchCancel = searchCancel;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatIncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatIncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.com_calvizo_chat_include_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatIncludeSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of the lookups decides the error text: if both search_cancel and search_input are
    // absent, the message names search_cancel, because that lookup runs first.
    missingId: {
      id = R.id.search_cancel;
      TextView searchCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top view is not a ConstraintLayout throws
      // ClassCastException even after both children were found.
      return new ComCalvizoChatIncludeSearchBinding((ConstraintLayout) rootView, searchCancel,
          searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
