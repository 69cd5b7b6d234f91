/*
 * Binds the com_calvizo_chat_include_file_info layout, a ConstraintLayout root with an icon, two
 * TextViews and a ProgressBar. Besides its own inflate and bind, it is bound as a nested include
 * by ComCalvizoChatIncludeRepliedMessageBinding, which passes the included root view to bind here.
 * bind resolves the four children in order and either returns a complete binding or throws an
 * exception naming the missing one.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

public final class ComCalvizoChatIncludeFileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ProgressBar progressDownload;

  private ComCalvizoChatIncludeFileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fileIcon, @NonNull TextView fileName, @NonNull TextView fileSize,
      @NonNull ProgressBar progressDownload) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.progressDownload = progressDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatIncludeFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatIncludeFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.com_calvizo_chat_include_file_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatIncludeFileInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // For example, a layout lacking file_size passes the file_icon and file_name checks, then
    // breaks with id set to file_size, and progress_download is never looked up.
    missingId: {
      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.progress_download;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      // The included root must be a ConstraintLayout. A different type throws ClassCastException,
      // which also surfaces through any outer binding that nests this one.
      return new ComCalvizoChatIncludeFileInfoBinding((ConstraintLayout) rootView, fileIcon,
          fileName, fileSize, progressDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
