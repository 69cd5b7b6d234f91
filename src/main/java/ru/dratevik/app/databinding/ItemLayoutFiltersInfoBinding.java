/*
 * Binds item_layout_filters_info, a LinearLayout root with the ImageView iconInfo and two
 * TextViews, name and nameSelect. The inflate overloads create the tree and delegate to bind. bind
 * resolves all three views by id and throws, naming the first missing one, before any instance
 * exists.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemLayoutFiltersInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameSelect;

  private ItemLayoutFiltersInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconInfo, @NonNull TextView name, @NonNull TextView nameSelect) {
    this.rootView = rootView;
    this.iconInfo = iconInfo;
    this.name = name;
    this.nameSelect = nameSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutFiltersInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutFiltersInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false leaves the root detached, which is what the single-argument overload
    // uses with its null parent.
    View root = inflater.inflate(R.layout.item_layout_filters_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutFiltersInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids use snake_case (icon_info, name_select) while the fields are camelCase, so a
      // renamed id in the layout must be changed here as well.
      id = R.id.icon_info;
      ImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_select;
      TextView nameSelect = ViewBindings.findChildViewById(rootView, id);
      if (nameSelect == null) {
        break missingId;
      }

      // name and nameSelect are both TextView and are passed in that order. Swapping them would
      // compile but bind the wrong views. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemLayoutFiltersInfoBinding((LinearLayout) rootView, iconInfo, name, nameSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
