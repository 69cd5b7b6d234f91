/*
 * Gives typed access to the intro_slider_base_layout views: a LinearLayout root with three
 * TextViews and a slider ImageView. inflate builds the tree and passes its root to bind. bind
 * resolves each id in order and returns a binding only when all four are found. Otherwise it
 * throws NullPointerException with the resource name of the first missing id.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class IntroSliderBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView introBody;

  @NonNull
  public final TextView introChooseRegionLater;

  @NonNull
  public final TextView introHeader;

  @NonNull
  public final ImageView sliderImg;

  /**
   * Private, so only bind builds instances and every field is non-null.
   */
  private IntroSliderBaseLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView introBody, @NonNull TextView introChooseRegionLater, @NonNull TextView introHeader, @NonNull ImageView sliderImg) {
    this.rootView = rootView;
    this.introBody = introBody;
    this.introChooseRegionLater = introChooseRegionLater;
    this.introHeader = introHeader;
    this.sliderImg = sliderImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroSliderBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroSliderBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent provides LayoutParams while attach stays false so the layout root, not the
    // parent, reaches bind; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.intro_slider_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSliderBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids here are snake_case while fields are camelCase, so R.id.intro_body lands in
      // introBody; renaming an id in the layout changes only the R.id name used on this line.
      id = R.id.intro_body;
      TextView introBody = ViewBindings.findChildViewById(rootView, id);
      if (introBody == null) {
        break missingId;
      }

      id = R.id.intro_choose_region_later;
      TextView introChooseRegionLater = ViewBindings.findChildViewById(rootView, id);
      if (introChooseRegionLater == null) {
        break missingId;
      }

      id = R.id.intro_header;
      TextView introHeader = ViewBindings.findChildViewById(rootView, id);
      if (introHeader == null) {
        break missingId;
      }

      id = R.id.slider_img;
      ImageView sliderImg = ViewBindings.findChildViewById(rootView, id);
      if (sliderImg == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException at this cast.
      return new IntroSliderBaseLayoutBinding((LinearLayout) rootView, introBody, introChooseRegionLater, introHeader, sliderImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the full resource name from getResourceName, so the failing id
    // can be read directly from the log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
