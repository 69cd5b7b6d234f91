/*
 * Binds the item_widget_thumb_new layout: a FrameLayout root with two plain views, a TextView and
 * a RecyclerView. Both inflate overloads end in bind, which resolves the four children by id in a
 * fixed order and fails on the first one absent, so a built instance has all four references set.
 * blueBackground and thumb carry no widget type, so callers needing more than View methods must
 * cast them.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemWidgetThumbNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View blueBackground;

  @NonNull
  public final View thumb;

  @NonNull
  public final TextView textItemAllOpen;

  @NonNull
  public final RecyclerView recycler;

  private ItemWidgetThumbNewBinding(@NonNull FrameLayout rootView, @NonNull View blueBackground, @NonNull View thumb, @NonNull TextView textItemAllOpen, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.blueBackground = blueBackground;
    this.thumb = thumb;
    this.textItemAllOpen = textItemAllOpen;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetThumbNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent; the root then has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetThumbNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below, so bind still receives
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_widget_thumb_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetThumbNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blue_background;
      View blueBackground = ViewBindings.findChildViewById(rootView, id);
      if (blueBackground == null) {
        break missingId;
      }

      id = R.id.thumb;
      View thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.text_item_all_open;
      TextView textItemAllOpen = ViewBindings.findChildViewById(rootView, id);
      if (textItemAllOpen == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a FrameLayout or the cast throws.
      return new ItemWidgetThumbNewBinding((FrameLayout) rootView, blueBackground, thumb, textItemAllOpen, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
