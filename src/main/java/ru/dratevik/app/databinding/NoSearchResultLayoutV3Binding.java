/*
 * Binds the no_search_result_layout_v3 layout: a LinearLayout root with three TextViews,
 * emptyWord, emptyWordEditFilters and goToCatalogTextView. Both inflate overloads lead to bind,
 * which also accepts a root inflated elsewhere; it looks up the three ids in declaration order and
 * returns an instance only when all exist.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class NoSearchResultLayoutV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyWord;

  @NonNull
  public final TextView emptyWordEditFilters;

  @NonNull
  public final TextView goToCatalogTextView;

  private NoSearchResultLayoutV3Binding(@NonNull LinearLayout rootView, @NonNull TextView emptyWord, @NonNull TextView emptyWordEditFilters, @NonNull TextView goToCatalogTextView) {
    this.rootView = rootView;
    this.emptyWord = emptyWord;
    this.emptyWordEditFilters = emptyWordEditFilters;
    this.goToCatalogTextView = goToCatalogTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSearchResultLayoutV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSearchResultLayoutV3Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return this layout's root instead of parent, which bind depends on for
    // its lookups and cast.
    View root = inflater.inflate(R.layout.no_search_result_layout_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSearchResultLayoutV3Binding bind(@NonNull View rootView) {
    int id;
    // When a view is absent the break skips all later lookups and leaves id at that view's id, for
    // example empty_word_edit_filters if only that one is gone.
    missingId: {
      id = R.id.empty_word;
      TextView emptyWord = ViewBindings.findChildViewById(rootView, id);
      if (emptyWord == null) {
        break missingId;
      }

      id = R.id.empty_word_edit_filters;
      TextView emptyWordEditFilters = ViewBindings.findChildViewById(rootView, id);
      if (emptyWordEditFilters == null) {
        break missingId;
      }

      id = R.id.go_to_catalog_text_view;
      TextView goToCatalogTextView = ViewBindings.findChildViewById(rootView, id);
      if (goToCatalogTextView == null) {
        break missingId;
      }

      return new NoSearchResultLayoutV3Binding((LinearLayout) rootView, emptyWord, emptyWordEditFilters, goToCatalogTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
