/*
 * Binds a layout with a terms TextView and two Buttons, dismissButton and fullTermsButton, under a
 * LinearLayout root. inflate creates the tree and bind finds the three children by id in that
 * order. The object is built only when all three are found; otherwise a NullPointerException names
 * the first missing id. No listeners or text are set here.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ReferralProgramTermsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView terms;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final Button fullTermsButton;

  private ReferralProgramTermsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView terms, @NonNull Button dismissButton, @NonNull Button fullTermsButton) {
    this.rootView = rootView;
    this.terms = terms;
    this.dismissButton = dismissButton;
    this.fullTermsButton = fullTermsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralProgramTermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralProgramTermsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.referral_program_terms_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralProgramTermsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the return; id then still holds the id that
    // was not found, for example R.id.dismissButton when only terms was present.
    missingId: {
      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }
      id = R.id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }
      id = R.id.fullTermsButton;
      Button fullTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (fullTermsButton == null) {
        break missingId;
      }
      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ReferralProgramTermsDialogBinding((LinearLayout) rootView, terms, dismissButton, fullTermsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
