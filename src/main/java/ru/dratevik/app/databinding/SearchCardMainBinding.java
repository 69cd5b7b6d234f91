/*
 * Finds a CardView and three ImageViews under a LinearLayout root, using the ids search_card,
 * menu_search, search_custom_btn and call_custom_menu_btn, and stores them in fields b to e in
 * that order. Only the three-argument inflate is offered, so a caller always passes a parent and
 * an attach flag. bind uses nested if checks instead of a labelled block, with the same effect:
 * the first id not found is reported in a NullPointerException.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

/**
 * The search card of the main toolbar. The field names are the ones MainActivityReDesign reads
 * (binding.e.d.b … e).
 */
public final class SearchCardMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The search card. */
  @NonNull
  public final CardView b;

  /** The search icon beside the card. */
  @NonNull
  public final ImageView c;

  /** The custom button beside the card. */
  @NonNull
  public final ImageView d;

  /** The call button beside the card. */
  @NonNull
  public final ImageView e;

  private SearchCardMainBinding(@NonNull LinearLayout rootView, @NonNull CardView b,
      @NonNull ImageView c, @NonNull ImageView d, @NonNull ImageView e) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it when
   * true.
   */
  @NonNull
  public static SearchCardMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_card_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCardMainBinding bind(@NonNull View rootView) {
    // id is updated before each nested lookup, so a failure falls through to the throw with id
    // naming that view. For example, if menu_search is absent, search_custom_btn and
    // call_custom_menu_btn are never searched.
    int id = R.id.search_card;
    CardView b = ViewBindings.findChildViewById(rootView, id);
    if (b != null) {
      id = R.id.menu_search;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c != null) {
        id = R.id.search_custom_btn;
        ImageView d = ViewBindings.findChildViewById(rootView, id);
        if (d != null) {
          id = R.id.call_custom_menu_btn;
          ImageView e = ViewBindings.findChildViewById(rootView, id);
          if (e != null) {
            // Reached only when all four are found; the cast assumes a LinearLayout root and
            // throws ClassCastException otherwise.
            return new SearchCardMainBinding((LinearLayout) rootView, b, c, d, e);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
