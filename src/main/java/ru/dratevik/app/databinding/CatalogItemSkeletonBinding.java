/*
 * Binds the catalog_item_skeleton layout, a ShimmerFrameLayout root with one required child kept
 * as a generic View. Both inflate overloads end in bind, which does the single lookup and either
 * builds the binding or throws.
 */
package ru.dratevik.app.databinding;

import ru.dratevik.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class CatalogItemSkeletonBinding implements ViewBinding {
    /**
     * Held as a plain View; bind does no cast on it.
     */
    public final View skeleton;
    public final ShimmerFrameLayout root;

    public CatalogItemSkeletonBinding(
            ShimmerFrameLayout rootView,
            View view
    ) {
        this.root = rootView;
        this.skeleton = view;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  @NonNull
  public static CatalogItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout params, and the view is attached afterwards if requested.
    // In that case a null parent fails on addView.
    View root = inflater.inflate(R.layout.catalog_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogItemSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout, or the cast throws ClassCastException.
      return new CatalogItemSkeletonBinding((ShimmerFrameLayout) rootView, skeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
