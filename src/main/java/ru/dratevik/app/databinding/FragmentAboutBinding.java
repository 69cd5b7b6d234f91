/*
 * Binds the about screen: a ScrollView root holding a linear layout and a button leading to the
 * catalog. Both inflate overloads end in bind, and bind can also be given a root that is already
 * inflated. Either way the result holds the found views, fixed for the life of that view tree.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

/**
 * Binding for layout fragment_about.xml: a field for each view with an id.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout aboutLinearLayout;

  @NonNull
  public final Button goToCatalogButton;

  private FragmentAboutBinding(@NonNull ScrollView rootView, @NonNull LinearLayout aboutLinearLayout, @NonNull Button goToCatalogButton) {
    this.rootView = rootView;
    this.aboutLinearLayout = aboutLinearLayout;
    this.goToCatalogButton = goToCatalogButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params without
    // attaching. When attachToParent is true the parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id tried last, so when a lookup returns null the break leaves it naming
    // the missing view for the message below.
    missingId: {
      id = R.id.aboutLinearLayout;
      LinearLayout aboutLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLinearLayout == null) {
        break missingId;
      }

      id = R.id.goToCatalogButton;
      Button goToCatalogButton = ViewBindings.findChildViewById(rootView, id);
      if (goToCatalogButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new FragmentAboutBinding((ScrollView) rootView, aboutLinearLayout, goToCatalogButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
