/*
 * Wraps the item_pharmacy layout with typed references: inflate builds the view tree and hands it
 * to bind, which finds five required children by id and passes them with the LinearLayout root to
 * the private constructor. The fields are filled once, so callers read them only after inflate or
 * bind returns.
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
import ru.dratevik.app.R;

public final class ItemPharmacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final CheckBox cbFavorite;

  @NonNull
  public final LinearLayout llTimeWork;

  @NonNull
  public final TextView tvTimeWork;

  private ItemPharmacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvAddress, @NonNull CheckBox cbFavorite, @NonNull LinearLayout llTimeWork, @NonNull TextView tvTimeWork) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvAddress = tvAddress;
    this.cbFavorite = cbFavorite;
    this.llTimeWork = llTimeWork;
    this.tvTimeWork = tvTimeWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPharmacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is always passed here so attaching happens only in the next step; the parent still
    // lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.item_pharmacy, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacyBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still naming the absent view; for example,
    // if tvAddress is missing, id holds R.id.tvAddress and the cbFavorite, llTimeWork and
    // tvTimeWork lookups never run.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }
      id = R.id.cbFavorite;
      CheckBox cbFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cbFavorite == null) {
        break missingId;
      }
      id = R.id.llTimeWork;
      LinearLayout llTimeWork = ViewBindings.findChildViewById(rootView, id);
      if (llTimeWork == null) {
        break missingId;
      }
      id = R.id.tvTimeWork;
      TextView tvTimeWork = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWork == null) {
        break missingId;
      }
      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemPharmacyBinding((LinearLayout) rootView, tvName, tvAddress, cbFavorite, llTimeWork, tvTimeWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
