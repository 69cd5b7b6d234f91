/*
 * Inflates or binds the order experience rating layout, whose one required child is a smiles line
 * that gets its own nested binding. Both inflate overloads funnel into bind. bind finds the
 * included view by id and hands it to RatingSmilesLineWhiteBinding.bind. It then wraps the result
 * together with the linear layout root.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;

public final class OrderExperienceRatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included smiles line, so the line's own views are reached through this
   * field rather than directly from this binding.
   */
  @NonNull
  public final RatingSmilesLineWhiteBinding ratingSmilesLine;

  public OrderExperienceRatingBinding(@NonNull LinearLayout rootView,
      @NonNull RatingSmilesLineWhiteBinding ratingSmilesLine) {
    this.rootView = rootView;
    this.ratingSmilesLine = ratingSmilesLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderExperienceRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderExperienceRatingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_experience_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderExperienceRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ratingSmilesLine;
      View ratingSmilesLineView = ViewBindings.findChildViewById(rootView, id);
      if (ratingSmilesLineView == null) {
        break missingId;
      }
      // Binding of the included line's own views is delegated here; this method itself checks only
      // that the included root view exists under the ratingSmilesLine id.
      RatingSmilesLineWhiteBinding ratingSmilesLine = RatingSmilesLineWhiteBinding.bind(ratingSmilesLineView);

      return new OrderExperienceRatingBinding((LinearLayout) rootView, ratingSmilesLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
