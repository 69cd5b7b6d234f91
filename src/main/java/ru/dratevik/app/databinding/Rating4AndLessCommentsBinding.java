package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a LinearLayout root that holds a commentsContainer LinearLayout, the same shape as
 * Rating5CommentsBinding.
 */
public final class Rating4AndLessCommentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentsContainer;

  public Rating4AndLessCommentsBinding(@NonNull LinearLayout rootView,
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
