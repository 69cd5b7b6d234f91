/*
 * Links the fragment_order_vm layout to a RecyclerView, an included skeleton layout, a
 * LinearLayout, two TextViews and a MaterialButton, under a FrameLayout root. Both inflate
 * overloads pass the inflated root to bind. bind resolves the ids in declaration order, wraps the
 * skeleton include in SkeletonDownBottomOrderBinding as soon as its root is found, and builds the
 * instance only if all six lookups succeed. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class FragmentOrderVmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPreOrder;

  /**
   * A binding for an included layout, not a view; its own fields give access to the skeleton's
   * views.
   */
  @NonNull
  public final SkeletonDownBottomOrderBinding skeletonDownBottom;

  @NonNull
  public final LinearLayout rlDownBottom;

  @NonNull
  public final TextView totalCaption;

  @NonNull
  public final TextView totalSum;

  @NonNull
  public final MaterialButton saveOrderButton;

  public FragmentOrderVmBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvPreOrder, @NonNull SkeletonDownBottomOrderBinding skeletonDownBottom, @NonNull LinearLayout rlDownBottom, @NonNull TextView totalCaption, @NonNull TextView totalSum, @NonNull MaterialButton saveOrderButton) {
    this.rootView = rootView;
    this.rvPreOrder = rvPreOrder;
    this.skeletonDownBottom = skeletonDownBottom;
    this.rlDownBottom = rlDownBottom;
    this.totalCaption = totalCaption;
    this.totalSum = totalSum;
    this.saveOrderButton = saveOrderButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderVmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentOrderVmBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the FrameLayout root, with layout params from
    // parent when one is given.
    View root = inflater.inflate(R.layout.fragment_order_vm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderVmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path below can name whichever view was missing.
      id = R.id.rvPreOrder;
      RecyclerView rvPreOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvPreOrder == null) {
        break missingId;
      }

      id = R.id.skeletonDownBottom;
      // Found as a plain View because only the include's root is needed to build the nested
      // binding.
      View skeletonDownBottomView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonDownBottomView == null) {
        break missingId;
      }
      // Built before rlDownBottom and the rest are looked up, so anything this nested bind throws
      // stops binding before those ids are checked.
      SkeletonDownBottomOrderBinding skeletonDownBottom = SkeletonDownBottomOrderBinding.bind(skeletonDownBottomView);

      id = R.id.rlDownBottom;
      LinearLayout rlDownBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlDownBottom == null) {
        break missingId;
      }

      id = R.id.totalCaption;
      TextView totalCaption = ViewBindings.findChildViewById(rootView, id);
      if (totalCaption == null) {
        break missingId;
      }

      id = R.id.totalSum;
      // totalCaption and totalSum are both TextViews with separate ids, each found on its own.
      TextView totalSum = ViewBindings.findChildViewById(rootView, id);
      if (totalSum == null) {
        break missingId;
      }

      id = R.id.saveOrderButton;
      MaterialButton saveOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (saveOrderButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentOrderVmBinding((FrameLayout) rootView, rvPreOrder, skeletonDownBottom, rlDownBottom, totalCaption, totalSum, saveOrderButton);
    }
    // For example, if only saveOrderButton were absent, id would equal R.id.saveOrderButton here
    // and the message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
