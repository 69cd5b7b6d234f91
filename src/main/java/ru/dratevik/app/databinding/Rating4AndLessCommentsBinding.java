/*
 * Inflates or binds a linear layout that contains a second linear layout, commentsContainer, and
 * exposes both. Both inflate overloads end in bind. bind requires that inner container among
 * rootView's children and throws with its resource name if it is absent.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;

public final class Rating4AndLessCommentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An inner container separate from rootView; bind finds it by id rather than reusing the root.
   */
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

  @NonNull
  public static Rating4AndLessCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Rating4AndLessCommentsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so addView below is the only path that adds the view to parent,
    // and it runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.rating4_and_less_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Rating4AndLessCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentsContainer;
      LinearLayout commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      return new Rating4AndLessCommentsBinding((LinearLayout) rootView, commentsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
