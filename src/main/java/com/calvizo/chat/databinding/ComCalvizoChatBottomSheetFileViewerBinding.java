/*
 * Wraps the com_calvizo_chat_bottom_sheet_file_viewer layout, whose root view is itself the
 * RecyclerView, so there are no children to look up. inflate builds the layout and hands it to
 * bind, which only checks and casts the root.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvizo.chat.R;

public final class ComCalvizoChatBottomSheetFileViewerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private ComCalvizoChatBottomSheetFileViewerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatBottomSheetFileViewerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatBottomSheetFileViewerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_calvizo_chat_bottom_sheet_file_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatBottomSheetFileViewerBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be stored silently.
    // Here it throws with the message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // list and the root are the same RecyclerView instance. A root of any other type throws
    // ClassCastException here.
    RecyclerView list = (RecyclerView) rootView;

    return new ComCalvizoChatBottomSheetFileViewerBinding((RecyclerView) rootView, list);
  }
}
