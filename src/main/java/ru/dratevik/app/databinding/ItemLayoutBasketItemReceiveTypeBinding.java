/*
 * Binds item_layout_basket_item_receive_type, a LinearLayout root with the TextView titleType and
 * the RecyclerView rvReceiveType. The inflate overloads produce the view tree and hand it to bind.
 * bind resolves both views by id and either returns a binding holding all of them or throws naming
 * the first missing id.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemLayoutBasketItemReceiveTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleType;

  @NonNull
  public final RecyclerView rvReceiveType;

  private ItemLayoutBasketItemReceiveTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView titleType, @NonNull RecyclerView rvReceiveType) {
    this.rootView = rootView;
    this.titleType = titleType;
    this.rvReceiveType = rvReceiveType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBasketItemReceiveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBasketItemReceiveTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if non-null, only supplies layout params here. addView runs only for
    // attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_basket_item_receive_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBasketItemReceiveTypeBinding bind(@NonNull View rootView) {
    int id;
    // titleType is looked up before rvReceiveType. When both are missing, the exception names
    // titleType.
    missingId: {
      id = R.id.titleType;
      TextView titleType = ViewBindings.findChildViewById(rootView, id);
      if (titleType == null) {
        break missingId;
      }
      id = R.id.rvReceiveType;
      RecyclerView rvReceiveType = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiveType == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemLayoutBasketItemReceiveTypeBinding((LinearLayout) rootView, titleType, rvReceiveType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
