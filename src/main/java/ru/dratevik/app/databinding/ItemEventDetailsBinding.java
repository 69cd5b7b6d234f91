/*
 * Binds the item_event_details layout: a FrameLayout holding a skeleton View and a LinearLayout
 * with three TextViews for the header, expiration date and description. inflate builds the tree
 * and calls bind, which requires all five children to be present. Both the skeleton and the
 * details container are fields, so code using the binding can reach either one directly.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemEventDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts whatever view type the layout puts under
   * event_skeleton.
   */
  @NonNull
  public final View eventSkeleton;

  @NonNull
  public final LinearLayout eventDetails;

  @NonNull
  public final TextView eventDetailsHeader;

  @NonNull
  public final TextView eventDetailsExpirationDate;

  @NonNull
  public final TextView eventDetailsDescription;

  private ItemEventDetailsBinding(@NonNull FrameLayout rootView, @NonNull View eventSkeleton, @NonNull LinearLayout eventDetails, @NonNull TextView eventDetailsHeader, @NonNull TextView eventDetailsExpirationDate, @NonNull TextView eventDetailsDescription) {
    this.rootView = rootView;
    this.eventSkeleton = eventSkeleton;
    this.eventDetails = eventDetails;
    this.eventDetailsHeader = eventDetailsHeader;
    this.eventDetailsExpirationDate = eventDetailsExpirationDate;
    this.eventDetailsDescription = eventDetailsDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the FrameLayout root for bind to use. When attachToParent is
    // true, parent must be non-null, since addView is called on it next.
    View root = inflater.inflate(R.layout.item_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in this order: skeleton, container, header, expiration date,
      // description. The first missing one stops the search and is the one reported.
      id = R.id.event_skeleton;
      View eventSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (eventSkeleton == null) {
        break missingId;
      }

      id = R.id.event_details;
      LinearLayout eventDetails = ViewBindings.findChildViewById(rootView, id);
      if (eventDetails == null) {
        break missingId;
      }

      id = R.id.event_details_header;
      TextView eventDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsHeader == null) {
        break missingId;
      }

      id = R.id.event_details_expiration_date;
      TextView eventDetailsExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsExpirationDate == null) {
        break missingId;
      }

      id = R.id.event_details_description;
      TextView eventDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDescription == null) {
        break missingId;
      }

      // All five lookups succeeded, so the FrameLayout cast is the only possible failure left.
      return new ItemEventDetailsBinding((FrameLayout) rootView, eventSkeleton, eventDetails, eventDetailsHeader, eventDetailsExpirationDate, eventDetailsDescription);
    }
    // For instance, if event_details_header is absent, id still equals R.id.event_details_header
    // here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
