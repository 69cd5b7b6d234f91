/*
 * Binds the com_calvizo_chat_bottom_sheet_show_gif layout, a LinearLayout root with three
 * ImageViews. inflate produces the tree and delegates to bind, which resolves the three children
 * in order. It either returns a binding holding all of them or throws an exception naming the
 * missing one.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

public final class ComCalvizoChatBottomSheetShowGifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gifDownload;

  @NonNull
  public final ImageView gifNavigateBack;

  @NonNull
  public final ImageView gifShow;

  private ComCalvizoChatBottomSheetShowGifBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gifDownload, @NonNull ImageView gifNavigateBack,
      @NonNull ImageView gifShow) {
    this.rootView = rootView;
    this.gifDownload = gifDownload;
    this.gifNavigateBack = gifNavigateBack;
    this.gifShow = gifShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatBottomSheetShowGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root with no parent layout params; it delegates with a null
    // parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatBottomSheetShowGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and the optional attach happens through addView.
    // This way bind always receives the layout's own root view rather than the parent, which
    // LayoutInflater would return if it attached the view itself.
    View root = inflater.inflate(R.layout.com_calvizo_chat_bottom_sheet_show_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatBottomSheetShowGifBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // If gif_show is the only missing view, gif_download and gif_navigate_back resolve, id is set
    // to gif_show, and the exception message carries that resource name.
    missingId: {
      id = R.id.gif_download;
      ImageView gifDownload = ViewBindings.findChildViewById(rootView, id);
      if (gifDownload == null) {
        break missingId;
      }

      id = R.id.gif_navigate_back;
      ImageView gifNavigateBack = ViewBindings.findChildViewById(rootView, id);
      if (gifNavigateBack == null) {
        break missingId;
      }

      id = R.id.gif_show;
      ImageView gifShow = ViewBindings.findChildViewById(rootView, id);
      if (gifShow == null) {
        break missingId;
      }

      return new ComCalvizoChatBottomSheetShowGifBinding((LinearLayout) rootView, gifDownload,
          gifNavigateBack, gifShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
