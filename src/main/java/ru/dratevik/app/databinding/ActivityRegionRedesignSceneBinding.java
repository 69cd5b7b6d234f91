/*
 * Gives typed access to the region selection layout: thirteen child views under a FrameLayout
 * root, from the search field and region list to the confirm button and skeleton frame. Inflate
 * builds the view tree and hands it to bind. Bind searches rootView for each id in declaration
 * order and calls the private constructor only once every lookup has succeeded. All fields are
 * final, so the binding stays fixed for the life of the view. If a layout edit drops a view, or
 * changes its type, bind fails at once rather than leaving a null or mistyped field behind.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class ActivityRegionRedesignSceneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView areYouHereTv;

  @NonNull
  public final FrameLayout blueLayout;

  @NonNull
  public final Button confirmRegionBtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView currentRegionTv;

  /**
   * Kept as a plain View, so a view of any type with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView regionRv;

  @NonNull
  public final EditText regionSearchEt;

  @NonNull
  public final FrameLayout regionSkeleton;

  @NonNull
  public final TextView regionsCountTv;

  @NonNull
  public final TextView setRegionLater;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so instances come only from bind, which passes an argument only
   * after finding it non-null.
   */
  private ActivityRegionRedesignSceneBinding(@NonNull FrameLayout rootView, @NonNull TextView areYouHereTv, @NonNull FrameLayout blueLayout, @NonNull Button confirmRegionBtn, @NonNull ConstraintLayout container, @NonNull TextView currentRegionTv, @NonNull View divider, @NonNull FrameLayout frame, @NonNull RecyclerView regionRv, @NonNull EditText regionSearchEt, @NonNull FrameLayout regionSkeleton, @NonNull TextView regionsCountTv, @NonNull TextView setRegionLater, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.areYouHereTv = areYouHereTv;
    this.blueLayout = blueLayout;
    this.confirmRegionBtn = confirmRegionBtn;
    this.container = container;
    this.currentRegionTv = currentRegionTv;
    this.divider = divider;
    this.frame = frame;
    this.regionRv = regionRv;
    this.regionSearchEt = regionSearchEt;
    this.regionSkeleton = regionSkeleton;
    this.regionsCountTv = regionsCountTv;
    this.setRegionLater = setRegionLater;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionRedesignSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view to the parent only when asked; the one-argument overload
   * passes null and false, so no parent is needed there.
   */
  @NonNull
  public static ActivityRegionRedesignSceneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_region_redesign_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionRedesignSceneBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup, break leaves the block with id still set to that view's id;
    // construction is skipped and control reaches the exception below.
    missingId: {
      id = R.id.are_you_here_tv;
      TextView areYouHereTv = ViewBindings.findChildViewById(rootView, id);
      if (areYouHereTv == null) {
        break missingId;
      }

      id = R.id.blue_layout;
      FrameLayout blueLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueLayout == null) {
        break missingId;
      }

      id = R.id.confirm_region_btn;
      Button confirmRegionBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmRegionBtn == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.current_region_tv;
      TextView currentRegionTv = ViewBindings.findChildViewById(rootView, id);
      if (currentRegionTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.region_rv;
      RecyclerView regionRv = ViewBindings.findChildViewById(rootView, id);
      if (regionRv == null) {
        break missingId;
      }

      id = R.id.region_search_et;
      EditText regionSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (regionSearchEt == null) {
        break missingId;
      }

      id = R.id.region_skeleton;
      FrameLayout regionSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (regionSkeleton == null) {
        break missingId;
      }

      id = R.id.regions_count_tv;
      TextView regionsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (regionsCountTv == null) {
        break missingId;
      }

      id = R.id.set_region_later;
      TextView setRegionLater = ViewBindings.findChildViewById(rootView, id);
      if (setRegionLater == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must itself be a FrameLayout, or
      // this cast throws ClassCastException.
      return new ActivityRegionRedesignSceneBinding((FrameLayout) rootView, areYouHereTv, blueLayout, confirmRegionBtn, container, currentRegionTv, divider, frame, regionRv, regionSearchEt, regionSkeleton, regionsCountTv, setRegionLater, titleTv);
    }
    // GetResourceName yields the package-qualified name of the failing id, so the
    // NullPointerException message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
