/*
 * Wraps an inflated server widget row made of a date header, a server message info block and a
 * ConstraintLayout that holds the widget content. The inflate overloads create the root and pass
 * it to bind, which looks up the three children in order, binds the two included sub-layouts, and
 * builds the final holder. If a child is missing, bind throws a NullPointerException naming the
 * first missing id.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

public final class ComCalvizoChatItemServerWidgetMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComCalvizoChatIncludeDateMessageBinding includeDate;

  @NonNull
  public final ComCalvizoChatIncludeServerMessageInfoBinding includeMessageInfo;

  /**
   * Typed as ConstraintLayout, so the generic lookup at bind casts the found view, and a
   * widget_container of another view type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout widgetContainer;

  private ComCalvizoChatItemServerWidgetMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComCalvizoChatIncludeDateMessageBinding includeDate,
      @NonNull ComCalvizoChatIncludeServerMessageInfoBinding includeMessageInfo,
      @NonNull ConstraintLayout widgetContainer) {
    this.rootView = rootView;
    this.includeDate = includeDate;
    this.includeMessageInfo = includeMessageInfo;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatItemServerWidgetMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatItemServerWidgetMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so bind always
    // receives the row's root, never the parent.
    View root = inflater.inflate(R.layout.com_calvizo_chat_item_server_widget_message, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatItemServerWidgetMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.include_date;
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside the date layout is reported by that
      // class before include_message_info is even looked up.
      ComCalvizoChatIncludeDateMessageBinding binding_includeDate = ComCalvizoChatIncludeDateMessageBinding.bind(includeDate);

      id = R.id.include_message_info;
      View includeMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeMessageInfo == null) {
        break missingId;
      }
      ComCalvizoChatIncludeServerMessageInfoBinding binding_includeMessageInfo = ComCalvizoChatIncludeServerMessageInfoBinding.bind(includeMessageInfo);

      id = R.id.widget_container;
      ConstraintLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      return new ComCalvizoChatItemServerWidgetMessageBinding((ConstraintLayout) rootView,
          binding_includeDate, binding_includeMessageInfo, widgetContainer);
    }
    // Example: if both includes are present but widget_container is absent, id holds
    // R.id.widget_container when the block is left, so the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
