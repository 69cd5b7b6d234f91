/*
 * Links the fragment_notification_filters layout to two CheckBoxes, a header TextView, a
 * LinearLayout container and a MaterialButton, all under a LinearLayout root. Every construction
 * path goes through bind. bind resolves the five ids one after another and builds the instance
 * only when all five are found; otherwise it throws a NullPointerException naming the missing id.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class FragmentNotificationFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox newCheck;

  @NonNull
  public final CheckBox viewedCheck;

  @NonNull
  public final TextView typesHeaderTv;

  /**
   * Only the container itself is bound. bind knows nothing of views placed inside it, so children
   * added to it later must be reached through this reference.
   */
  @NonNull
  public final LinearLayout filterListContainer;

  @NonNull
  public final MaterialButton applyBtn;

  private FragmentNotificationFiltersBinding(@NonNull LinearLayout rootView, @NonNull CheckBox newCheck, @NonNull CheckBox viewedCheck, @NonNull TextView typesHeaderTv, @NonNull LinearLayout filterListContainer, @NonNull MaterialButton applyBtn) {
    this.rootView = rootView;
    this.newCheck = newCheck;
    this.viewedCheck = viewedCheck;
    this.typesHeaderTv = typesHeaderTv;
    this.filterListContainer = filterListContainer;
    this.applyBtn = applyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which is
    // what bind expects. The parent, when present, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_notification_filters, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationFiltersBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path below. id
    // is set before each search so that path knows which view was missing.
    missingId: {
      id = R.id.newCheck;
      CheckBox newCheck = ViewBindings.findChildViewById(rootView, id);
      if (newCheck == null) {
        break missingId;
      }
      id = R.id.viewedCheck;
      CheckBox viewedCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewedCheck == null) {
        break missingId;
      }
      id = R.id.typesHeaderTv;
      // findChildViewById returns a generic type that is cast on assignment, so a view with this
      // id must be a TextView (or subclass) or a ClassCastException is thrown.
      TextView typesHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (typesHeaderTv == null) {
        break missingId;
      }
      id = R.id.filterListContainer;
      LinearLayout filterListContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterListContainer == null) {
        break missingId;
      }
      id = R.id.applyBtn;
      MaterialButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentNotificationFiltersBinding((LinearLayout) rootView, newCheck, viewedCheck, typesHeaderTv, filterListContainer, applyBtn);
    }
    // Reached only by a break. id then holds the missing view's id, and getResourceName turns it
    // into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
