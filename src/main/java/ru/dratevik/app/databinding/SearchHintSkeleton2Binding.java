/*
 * Keeps only the inflated LinearLayout root of its layout, with no child references. inflate
 * builds the tree and hands it to bind, which does nothing more than check the root and cast it.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.dratevik.app.R;

public final class SearchHintSkeleton2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SearchHintSkeleton2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHintSkeleton2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHintSkeleton2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_hint_skeleton_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHintSkeleton2Binding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message rootView,
    // since no child lookup exists to catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is any view type other than LinearLayout.
    return new SearchHintSkeleton2Binding((LinearLayout) rootView);
  }
}
