/*
 * Binds the com_calvizo_chat_bottom_sheet_show_image layout: a RelativeLayout root holding two
 * ImageViews and a PhotoView. The child IDs match those in ActivityShowMediaDialog2Binding, but
 * the root type differs and there is no toolbar, so the two bindings are not interchangeable.
 * inflate builds the view tree and passes it to bind, which looks up all three children and throws
 * on the first one that is absent.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ComCalvizoChatBottomSheetShowImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final ImageView imageNavigateBack;

  @NonNull
  public final PhotoView imageShow;

  private ComCalvizoChatBottomSheetShowImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageDownload, @NonNull ImageView imageNavigateBack,
      @NonNull PhotoView imageShow) {
    this.rootView = rootView;
    this.imageDownload = imageDownload;
    this.imageNavigateBack = imageNavigateBack;
    this.imageShow = imageShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatBottomSheetShowImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatBottomSheetShowImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.com_calvizo_chat_bottom_sheet_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatBottomSheetShowImageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // Each lookup stores its ID in id before searching. This lets the shared error path below
    // report which view was absent without tracking extra state.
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

      // The layout root must be a RelativeLayout; any other type throws ClassCastException here.
      return new ComCalvizoChatBottomSheetShowImageBinding((RelativeLayout) rootView,
          imageDownload, imageNavigateBack, imageShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
