/*
 * Holds typed references to the views of the activity_show_media_dialog2 layout: a
 * ConstraintLayout root with two ImageViews, a zoomable PhotoView and a Toolbar. Callers get an
 * instance from inflate, which builds the layout and then delegates to bind, or from bind directly
 * on an already inflated tree. bind looks up each required child by ID and either returns a fully
 * populated binding or throws. The fields are final and set once in the private constructor, so a
 * binding never changes which views it points to.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityShowMediaDialog2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final ImageView imageNavigateBack;

  @NonNull
  public final PhotoView imageShow;

  @NonNull
  public final Toolbar toolbar;

  private ActivityShowMediaDialog2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDownload, @NonNull ImageView imageNavigateBack,
      @NonNull PhotoView imageShow, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageDownload = imageDownload;
    this.imageNavigateBack = imageNavigateBack;
    this.imageShow = imageShow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMediaDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMediaDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always done by hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_show_media_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMediaDialog2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // id always holds the last ID looked up, so after a break it names the first view that was not
    // found. For example, if only image_show is absent, the two earlier lookups succeed and the
    // message reports image_show. The root must be a ConstraintLayout, or the cast below throws
    // ClassCastException.
    missingId: {
      id = R.id.image_download;
      ImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.image_navigate_back;
      ImageView imageNavigateBack = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigateBack == null) {
        break missingId;
      }

      id = R.id.image_show;
      PhotoView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityShowMediaDialog2Binding((ConstraintLayout) rootView, imageDownload,
          imageNavigateBack, imageShow, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
