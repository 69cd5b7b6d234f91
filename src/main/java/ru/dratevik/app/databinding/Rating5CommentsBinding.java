package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as Rating4AndLessCommentsBinding but a distinct type, so the compiler keeps the two
 * bindings apart.
 */
public final class Rating5CommentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentsContainer;

  public Rating5CommentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentsContainer) {
    this.rootView = rootView;
    this.commentsContainer = commentsContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
