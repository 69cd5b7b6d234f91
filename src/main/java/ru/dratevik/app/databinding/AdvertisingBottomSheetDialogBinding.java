/*
 * Gives typed access to the header text and the two buttons of the advertising_bottom_sheet_dialog
 * layout. Both inflate overloads build the view tree and pass it to bind, which looks up
 * sheetHeader, sheetButtonProduct and sheetButtonWeb, in that order, below the root. The first
 * lookup that returns null ends the search and becomes a NullPointerException carrying that view's
 * resource name. When all three exist, they and the root LinearLayout are kept in final fields of
 * one instance.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class AdvertisingBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sheetHeader;

  @NonNull
  public final Button sheetButtonProduct;

  @NonNull
  public final Button sheetButtonWeb;

  private AdvertisingBottomSheetDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView sheetHeader, @NonNull Button sheetButtonProduct, @NonNull Button sheetButtonWeb) {
    this.rootView = rootView;
    this.sheetHeader = sheetHeader;
    this.sheetButtonProduct = sheetButtonProduct;
    this.sheetButtonWeb = sheetButtonWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static AdvertisingBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisingBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is split from inflation: the inflater only receives parent to build layout
    // params, and addView runs afterwards. That step needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.advertising_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisingBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view. If only
    // sheetButtonWeb is absent, the first two lookups pass and the message ends in
    // id/sheetButtonWeb.
    missingId: {
      id = R.id.sheetHeader;
      TextView sheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader == null) {
        break missingId;
      }
      id = R.id.sheetButtonProduct;
      Button sheetButtonProduct = ViewBindings.findChildViewById(rootView, id);
      if (sheetButtonProduct == null) {
        break missingId;
      }
      id = R.id.sheetButtonWeb;
      Button sheetButtonWeb = ViewBindings.findChildViewById(rootView, id);
      if (sheetButtonWeb == null) {
        break missingId;
      }
      return new AdvertisingBottomSheetDialogBinding((LinearLayout) rootView, sheetHeader, sheetButtonProduct, sheetButtonWeb);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
