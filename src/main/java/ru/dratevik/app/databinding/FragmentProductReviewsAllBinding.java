/*
 * Binds the fragment_product_reviews_all layout, rooted in a FrameLayout, to a RecyclerView, a
 * MaterialButton and a child kept as a plain View. inflate creates the tree, with or without a
 * parent, and passes the root to bind. bind finds the three children by id in order and throws a
 * NullPointerException naming the first missing id.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class FragmentProductReviewsAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView productsReviewsRecyclerView;

  /**
   * Typed as View, so any widget type with this id satisfies bind; callers get no widget-specific
   * methods without a cast.
   */
  @NonNull
  public final View skeletonAllReview;

  @NonNull
  public final MaterialButton putToAddReview;

  private FragmentProductReviewsAllBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView productsReviewsRecyclerView, @NonNull View skeletonAllReview, @NonNull MaterialButton putToAddReview) {
    this.rootView = rootView;
    this.productsReviewsRecyclerView = productsReviewsRecyclerView;
    this.skeletonAllReview = skeletonAllReview;
    this.putToAddReview = putToAddReview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductReviewsAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductReviewsAllBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated root as the return value so bind searches inside it; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_reviews_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductReviewsAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.products_reviews_recycler_view;
      RecyclerView productsReviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsReviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.skeleton_all_review;
      View skeletonAllReview = ViewBindings.findChildViewById(rootView, id);
      if (skeletonAllReview == null) {
        break missingId;
      }

      id = R.id.put_to_add_review;
      MaterialButton putToAddReview = ViewBindings.findChildViewById(rootView, id);
      if (putToAddReview == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the root must be a FrameLayout for
      // the cast.
      return new FragmentProductReviewsAllBinding((FrameLayout) rootView, productsReviewsRecyclerView, skeletonAllReview, putToAddReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
