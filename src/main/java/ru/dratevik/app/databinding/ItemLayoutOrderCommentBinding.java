package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the order comment row. Read and write the comment through commentEditText, and
 * attach the row to a parent through getRoot().
 */
public final class ItemLayoutOrderCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText commentEditText;

  public ItemLayoutOrderCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentEditText) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
