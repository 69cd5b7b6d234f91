/*
 * Ties the main activity layout to typed fields: bind finds seven children by id under a
 * CoordinatorLayout root, in the order b through h. The inflate overloads feed a freshly inflated
 * view into bind. The toolbar child is not kept as a plain View; it is wrapped by
 * ToolbarMainReDeasignBinding.bind, so its own children are resolved in the same pass. A missing
 * view stops construction with an exception that names its resource.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.dratevik.app.R;

/**
 * The main activity's layout. The field names are the ones MainActivityReDesign reads
 * (binding.b … h).
 */
public final class ActivityMainReDeasignBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /** The bottom tripwire banner. */
  @NonNull
  public final ComposeView b;

  /** The bottom navigation bar. */
  @NonNull
  public final BottomNavigationView c;

  /** The container of in-app notifications. */
  @NonNull
  public final FrameLayout d;

  /** The toolbar with the search card. */
  @NonNull
  public final ToolbarMainReDeasignBinding e;

  /** The content column whose visible frame tells whether the keyboard is shown. */
  @NonNull
  public final LinearLayout f;

  /** The swipe-to-refresh layout around the navigation host. */
  @NonNull
  public final SwipeRefreshLayout g;

  /** The top tripwire banner. */
  @NonNull
  public final ComposeView h;

  private ActivityMainReDeasignBinding(@NonNull CoordinatorLayout rootView, @NonNull ComposeView b,
      @NonNull BottomNavigationView c, @NonNull FrameLayout d,
      @NonNull ToolbarMainReDeasignBinding e, @NonNull LinearLayout f,
      @NonNull SwipeRefreshLayout g, @NonNull ComposeView h) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainReDeasignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainReDeasignBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only lends layout params; the explicit
    // addView afterwards is what attaches the view.
    View root = inflater.inflate(R.layout.activity_main_re_deasign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainReDeasignBinding bind(@NonNull View rootView) {
    // Lookups nest one level per view; id is updated before each search, so on any failure the
    // code after the nest reports the id that was not found.
    int id = R.id.main_bottom_banner;
    ComposeView b = ViewBindings.findChildViewById(rootView, id);
    if (b != null) {
      id = R.id.bottom_navigation;
      BottomNavigationView c = ViewBindings.findChildViewById(rootView, id);
      if (c != null) {
        id = R.id.in_app_notification_container;
        FrameLayout d = ViewBindings.findChildViewById(rootView, id);
        if (d != null) {
          id = R.id.main_toolbar;
          View e = ViewBindings.findChildViewById(rootView, id);
          if (e != null) {
            // The toolbar binding is built before main_content is looked up, so whatever it does
            // with a broken toolbar layout happens ahead of the remaining checks.
            ToolbarMainReDeasignBinding binding_e = ToolbarMainReDeasignBinding.bind(e);
            id = R.id.main_content;
            LinearLayout f = ViewBindings.findChildViewById(rootView, id);
            if (f != null) {
              id = R.id.swipe_refresh;
              SwipeRefreshLayout g = ViewBindings.findChildViewById(rootView, id);
              if (g != null) {
                id = R.id.main_top_banner;
                ComposeView h = ViewBindings.findChildViewById(rootView, id);
                if (h != null) {
                  // Casting rootView to CoordinatorLayout means the layout's root element must be
                  // of that type.
                  return new ActivityMainReDeasignBinding((CoordinatorLayout) rootView, b, c, d,
                      binding_e, f, g, h);
                }
              }
            }
          }
        }
      }
    }
    // GetResourceName turns the numeric id into its resource name for the message, which is thrown
    // as a NullPointerException for any missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
