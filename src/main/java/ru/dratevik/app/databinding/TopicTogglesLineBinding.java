/*
 * Binds the topic_toggles_line layout: inflate builds the tree and bind collects the topic header
 * text, the pushSubToggle, smsSubToggle and emailSubToggle TogglePushButtons, and an error text by
 * id. The result keeps them next to the LinearLayout root; the first missing id stops the lookups
 * and is named in a NullPointerException.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import ru.dratevik.app.common.android.ui.view.customview.TogglePushButton;

/**
 * Binding for layout topic_toggles_line.xml: a field for each view with an id.
 */
public final class TopicTogglesLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topicHeaderTv;

  @NonNull
  public final TogglePushButton pushSubToggle;

  @NonNull
  public final TogglePushButton smsSubToggle;

  @NonNull
  public final TogglePushButton emailSubToggle;

  @NonNull
  public final TextView errorText;

  private TopicTogglesLineBinding(@NonNull LinearLayout rootView, @NonNull TextView topicHeaderTv, @NonNull TogglePushButton pushSubToggle, @NonNull TogglePushButton smsSubToggle, @NonNull TogglePushButton emailSubToggle, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.topicHeaderTv = topicHeaderTv;
    this.pushSubToggle = pushSubToggle;
    this.smsSubToggle = smsSubToggle;
    this.emailSubToggle = emailSubToggle;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTogglesLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTogglesLineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the unattached root, so bind always gets the layout's own LinearLayout,
    // and attaching happens only through addView when requested.
    View root = inflater.inflate(R.layout.topic_toggles_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTogglesLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out at any of the five checks skips the constructor call and leaves id set to the
    // failed lookup.
    missingId: {
      id = R.id.topicHeaderTv;
      TextView topicHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (topicHeaderTv == null) {
        break missingId;
      }

      id = R.id.pushSubToggle;
      // findChildViewById infers its return type from this variable, so a view with this id of
      // another class fails with ClassCastException rather than the missing-id message.
      TogglePushButton pushSubToggle = ViewBindings.findChildViewById(rootView, id);
      if (pushSubToggle == null) {
        break missingId;
      }

      id = R.id.smsSubToggle;
      TogglePushButton smsSubToggle = ViewBindings.findChildViewById(rootView, id);
      if (smsSubToggle == null) {
        break missingId;
      }

      id = R.id.emailSubToggle;
      TogglePushButton emailSubToggle = ViewBindings.findChildViewById(rootView, id);
      if (emailSubToggle == null) {
        break missingId;
      }

      // Checked last, so a missing errorText is reported only when the header and all three
      // toggles were found.
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; each child passed here has already been checked non-null.
      return new TopicTogglesLineBinding((LinearLayout) rootView, topicHeaderTv, pushSubToggle, smsSubToggle, emailSubToggle, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
