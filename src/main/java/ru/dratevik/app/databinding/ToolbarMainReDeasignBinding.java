/*
 * Binds the toolbar_main_re_deasign layout under an AppBarLayout root: the three-argument inflate
 * builds the tree and bind finds the back button, the search card container and the toolbar,
 * binding the card through SearchCardMainBinding. It throws naming the first id it could not find.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.dratevik.app.R;

/**
 * The main toolbar. The field names are the ones MainActivityReDesign reads (binding.e.a … e).
 */
public final class ToolbarMainReDeasignBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /** The app bar (the root), whose elevation the activity sets. */
  @NonNull
  public final AppBarLayout a;

  /** The back arrow. */
  @NonNull
  public final ImageButton c;

  /** The search card. */
  @NonNull
  public final SearchCardMainBinding d;

  /** The toolbar set as the support action bar. */
  @NonNull
  public final Toolbar e;

  private ToolbarMainReDeasignBinding(@NonNull AppBarLayout rootView, @NonNull ImageButton c,
      @NonNull SearchCardMainBinding d, @NonNull Toolbar e) {
    this.rootView = rootView;
    // Both fields hold one object, so anything done through a is visible through getRoot as well.
    this.a = rootView;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here, so callers always state the parent and whether to
   * attach.
   */
  @NonNull
  public static ToolbarMainReDeasignBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_main_re_deasign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainReDeasignBinding bind(@NonNull View rootView) {
    // Nested checks replace a labeled block: falling out of any if leaves id at the lookup that
    // returned null, for example R.id.toolbar when only the toolbar is absent.
    int id = R.id.search_back_btn;
    ImageButton c = ViewBindings.findChildViewById(rootView, id);
    if (c != null) {
      id = R.id.search_card_container;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d != null) {
        // The card is bound before the toolbar is looked up, so its bind has already run even when
        // the toolbar check then fails.
        SearchCardMainBinding binding_d = SearchCardMainBinding.bind(d);
        id = R.id.toolbar;
        Toolbar e = ViewBindings.findChildViewById(rootView, id);
        if (e != null) {
          return new ToolbarMainReDeasignBinding((AppBarLayout) rootView, c, binding_d, e);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
