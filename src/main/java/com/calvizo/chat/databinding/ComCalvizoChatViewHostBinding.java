/*
 * Binds the host screen, which holds an auth form, the chat section, a search section, a warning
 * panel and state indicators. Inflate inflates the layout unattached and passes its root to bind.
 * Bind looks up each child in a fixed order and binds four nested sections through their own bind
 * methods. The chat and warning sections go through ComCalvizoChatLayoutChatBinding and
 * ComCalvizoChatLayoutWarningBinding, so a missing view inside either makes this bind throw too,
 * naming the inner view. chatLayout takes no lookup, because it is the root itself.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

public final class ComCalvizoChatViewHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComCalvizoChatLayoutAuthBinding authForm;

  /**
   * Barrier from ConstraintLayout; bind requires it to be present like every other child.
   */
  @NonNull
  public final Barrier brChatState;

  /**
   * The same object as getRoot returns, since bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final TextView chatOffMessage;

  /**
   * Nested chat binding; by the time this is set, all fifteen of its views have been found.
   */
  @NonNull
  public final ComCalvizoChatLayoutChatBinding chatPlace;

  @NonNull
  public final TextView infoChatState;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ComCalvizoChatIncludeSearchBinding searchPlace;

  @NonNull
  public final View upperLimiter;

  @NonNull
  public final ComCalvizoChatLayoutWarningBinding warning;

  @NonNull
  public final TextView warningConnection;

  /**
   * rootView and chatLayout receive the same object from bind.
   */
  private ComCalvizoChatViewHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComCalvizoChatLayoutAuthBinding authForm, @NonNull Barrier brChatState,
      @NonNull ConstraintLayout chatLayout, @NonNull TextView chatOffMessage,
      @NonNull ComCalvizoChatLayoutChatBinding chatPlace, @NonNull TextView infoChatState,
      @NonNull ProgressBar loading, @NonNull ImageView search,
      @NonNull ComCalvizoChatIncludeSearchBinding searchPlace, @NonNull View upperLimiter,
      @NonNull ComCalvizoChatLayoutWarningBinding warning,
      @NonNull TextView warningConnection) {
    this.rootView = rootView;
    this.authForm = authForm;
    this.brChatState = brChatState;
    this.chatLayout = chatLayout;
    this.chatOffMessage = chatOffMessage;
    this.chatPlace = chatPlace;
    this.infoChatState = infoChatState;
    this.loading = loading;
    this.search = search;
    this.searchPlace = searchPlace;
    this.upperLimiter = upperLimiter;
    this.warning = warning;
    this.warningConnection = warningConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatViewHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatViewHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.com_calvizo_chat_view_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatViewHostBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.auth_form;
      View authForm = ViewBindings.findChildViewById(rootView, id);
      if (authForm == null) {
        break missingId;
      }
      // Only the form's container is checked here; its inner views are resolved by the form's own
      // bind.
      ComCalvizoChatLayoutAuthBinding binding_authForm = ComCalvizoChatLayoutAuthBinding.bind(authForm);

      id = R.id.br_chat_state;
      Barrier brChatState = ViewBindings.findChildViewById(rootView, id);
      if (brChatState == null) {
        break missingId;
      }

      // chatLayout is the root cast, not a lookup, so it sits outside the missing-ID checks; a
      // root of another type throws ClassCastException here, before the lookups that follow.
      ConstraintLayout chatLayout = (ConstraintLayout) rootView;

      id = R.id.chatOffMessage;
      TextView chatOffMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatOffMessage == null) {
        break missingId;
      }

      id = R.id.chat_place;
      View chatPlace = ViewBindings.findChildViewById(rootView, id);
      if (chatPlace == null) {
        break missingId;
      }
      // That bind throws with its own message: if chat_place lacks entry_field, the error names
      // entry_field, not chat_place, and the lookups from infoChatState on never run.
      ComCalvizoChatLayoutChatBinding binding_chatPlace = ComCalvizoChatLayoutChatBinding.bind(chatPlace);

      id = R.id.infoChatState;
      TextView infoChatState = ViewBindings.findChildViewById(rootView, id);
      if (infoChatState == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_place;
      View searchPlace = ViewBindings.findChildViewById(rootView, id);
      if (searchPlace == null) {
        break missingId;
      }
      ComCalvizoChatIncludeSearchBinding binding_searchPlace = ComCalvizoChatIncludeSearchBinding.bind(searchPlace);

      id = R.id.upper_limiter;
      View upperLimiter = ViewBindings.findChildViewById(rootView, id);
      if (upperLimiter == null) {
        break missingId;
      }

      id = R.id.warning;
      View warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }
      // The warning bind needs all five panel views, and any gap throws from that call with the
      // inner view's ID.
      ComCalvizoChatLayoutWarningBinding binding_warning = ComCalvizoChatLayoutWarningBinding.bind(warning);

      id = R.id.warningConnection;
      TextView warningConnection = ViewBindings.findChildViewById(rootView, id);
      if (warningConnection == null) {
        break missingId;
      }

      // This cast repeats the one made for chatLayout, so it cannot fail by now.
      return new ComCalvizoChatViewHostBinding((ConstraintLayout) rootView, binding_authForm,
          brChatState, chatLayout, chatOffMessage, binding_chatPlace, infoChatState, loading,
          search, binding_searchPlace, upperLimiter, binding_warning, warningConnection);
    }
    // Reached only through a break, with id holding the first failed lookup of this class's own
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
