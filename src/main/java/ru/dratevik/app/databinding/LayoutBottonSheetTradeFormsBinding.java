/*
 * Binds the layout_botton_sheet_trade_forms layout: a LinearLayout root with a title TextView and
 * a RecyclerView named listViewPopup. Callers inflate it or bind an existing root; bind checks the
 * title first and the list second, and builds the object only when both exist.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class LayoutBottonSheetTradeFormsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTradeForms;

  @NonNull
  public final RecyclerView listViewPopup;

  private LayoutBottonSheetTradeFormsBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTradeForms, @NonNull RecyclerView listViewPopup) {
    this.rootView = rootView;
    this.titleTradeForms = titleTradeForms;
    this.listViewPopup = listViewPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottonSheetTradeFormsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottonSheetTradeFormsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false so it returns the layout's own root; if attachToParent is true, the
    // next step adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_botton_sheet_trade_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottonSheetTradeFormsBinding bind(@NonNull View rootView) {
    int id;
    // If the title is missing the list is never searched, and id still holds title_trade_forms for
    // the message below.
    missingId: {
      id = R.id.title_trade_forms;
      TextView titleTradeForms = ViewBindings.findChildViewById(rootView, id);
      if (titleTradeForms == null) {
        break missingId;
      }

      id = R.id.list_view_popup;
      RecyclerView listViewPopup = ViewBindings.findChildViewById(rootView, id);
      if (listViewPopup == null) {
        break missingId;
      }

      return new LayoutBottonSheetTradeFormsBinding((LinearLayout) rootView, titleTradeForms, listViewPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
