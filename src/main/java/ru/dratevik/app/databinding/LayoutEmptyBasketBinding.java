/*
 * Binds the layout_empty_basket layout, a FrameLayout root holding a LinearLayout, two Buttons, a
 * TextView, a RecyclerView and a ComposeView, widgetRow. Both inflate overloads produce the view
 * tree and pass it to bind, which can also take a root inflated by other code. bind looks up the
 * six children in a fixed order and either returns an instance with every reference set or throws
 * naming the first id it could not find.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class LayoutEmptyBasketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBasketEmpty;

  @NonNull
  public final Button catalogButton;

  @NonNull
  public final Button btnCardSale;

  @NonNull
  public final TextView tvWatched;

  @NonNull
  public final RecyclerView rvWatched;

  @NonNull
  public final ComposeView widgetRow;

  private LayoutEmptyBasketBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBasketEmpty, @NonNull Button catalogButton, @NonNull Button btnCardSale, @NonNull TextView tvWatched, @NonNull RecyclerView rvWatched, @NonNull ComposeView widgetRow) {
    this.rootView = rootView;
    this.llBasketEmpty = llBasketEmpty;
    this.catalogButton = catalogButton;
    this.btnCardSale = btnCardSale;
    this.tvWatched = tvWatched;
    this.rvWatched = rvWatched;
    this.widgetRow = widgetRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with false: with true the inflater would return parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_empty_basket, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBasketBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id the exception reports when several views are absent:
    // the earliest in this sequence wins.
    missingId: {
      id = R.id.llBasketEmpty;
      LinearLayout llBasketEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llBasketEmpty == null) {
        break missingId;
      }
      id = R.id.catalogButton;
      Button catalogButton = ViewBindings.findChildViewById(rootView, id);
      if (catalogButton == null) {
        break missingId;
      }
      id = R.id.btnCardSale;
      Button btnCardSale = ViewBindings.findChildViewById(rootView, id);
      if (btnCardSale == null) {
        break missingId;
      }
      id = R.id.tvWatched;
      TextView tvWatched = ViewBindings.findChildViewById(rootView, id);
      if (tvWatched == null) {
        break missingId;
      }
      id = R.id.rvWatched;
      RecyclerView rvWatched = ViewBindings.findChildViewById(rootView, id);
      if (rvWatched == null) {
        break missingId;
      }
      id = R.id.widgetRow;
      ComposeView widgetRow = ViewBindings.findChildViewById(rootView, id);
      if (widgetRow == null) {
        break missingId;
      }
      // The cast requires the root to be a FrameLayout, else ClassCastException.
      return new LayoutEmptyBasketBinding((FrameLayout) rootView, llBasketEmpty, catalogButton, btnCardSale, tvWatched, rvWatched, widgetRow);
    }
    // getResourceName turns the stored int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
