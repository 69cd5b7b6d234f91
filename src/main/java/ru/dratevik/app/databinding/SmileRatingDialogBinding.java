/*
 * Binds the smile_rating_dialog layout: inflate produces the view tree and bind fetches its scroll
 * view, header text, comment field, gradient view and four MaterialButtons, and also binds three
 * included sections through their own binding classes. Lookups go in a fixed order, so the first
 * missing id is the one named in the thrown NullPointerException. The result keeps everything next
 * to the FrameLayout root, with the included sections exposed as binding objects rather than raw
 * views.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class SmileRatingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView smileRatingHeaderTv;

  /**
   * Held as a binding of the included section, so its inner views are reached through this
   * object's fields rather than by id.
   */
  @NonNull
  public final RatingSmilesLineWhiteBinding smileLine;

  @NonNull
  public final Rating4AndLessCommentsBinding rating4;

  @NonNull
  public final Rating5CommentsBinding rating5;

  @NonNull
  public final EditText ratingCommentEt;

  @NonNull
  public final View gradient;

  @NonNull
  public final MaterialButton ratingSend;

  @NonNull
  public final MaterialButton okayBtn;

  @NonNull
  public final MaterialButton btnNotNow;

  @NonNull
  public final MaterialButton btnRateInMarket;

  /**
   * Unlike bind, this public constructor performs no lookup or null check of its own, so whatever
   * views are passed are stored as given.
   */
  public SmileRatingDialogBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView scrollView, @NonNull TextView smileRatingHeaderTv, @NonNull RatingSmilesLineWhiteBinding smileLine, @NonNull Rating4AndLessCommentsBinding rating4, @NonNull Rating5CommentsBinding rating5, @NonNull EditText ratingCommentEt, @NonNull View gradient, @NonNull MaterialButton ratingSend, @NonNull MaterialButton okayBtn, @NonNull MaterialButton btnNotNow, @NonNull MaterialButton btnRateInMarket) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.smileRatingHeaderTv = smileRatingHeaderTv;
    this.smileLine = smileLine;
    this.rating4 = rating4;
    this.rating5 = rating5;
    this.ratingCommentEt = ratingCommentEt;
    this.gradient = gradient;
    this.ratingSend = ratingSend;
    this.okayBtn = okayBtn;
    this.btnNotNow = btnNotNow;
    this.btnRateInMarket = btnRateInMarket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmileRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmileRatingDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation keeps root as the layout's own top view rather than the parent, which
    // the FrameLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.smile_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmileRatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the ten checks leaves id at that lookup; for example, with every view
    // present except ratingSend, the message names R.id.ratingSend after the three section binds
    // have already run.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smileRatingHeaderTv;
      TextView smileRatingHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (smileRatingHeaderTv == null) {
        break missingId;
      }

      id = R.id.smileLine;
      // The include is found as a plain View first so a missing one goes through the same break
      // path before any section binding is attempted.
      View smileLineView = ViewBindings.findChildViewById(rootView, id);
      if (smileLineView == null) {
        break missingId;
      }
      // The section's own bind receives the found view as its root and resolves its inner ids from
      // there.
      RatingSmilesLineWhiteBinding smileLine = RatingSmilesLineWhiteBinding.bind(smileLineView);

      id = R.id.rating4;
      View rating4View = ViewBindings.findChildViewById(rootView, id);
      if (rating4View == null) {
        break missingId;
      }
      Rating4AndLessCommentsBinding rating4 = Rating4AndLessCommentsBinding.bind(rating4View);

      id = R.id.rating5;
      View rating5View = ViewBindings.findChildViewById(rootView, id);
      if (rating5View == null) {
        break missingId;
      }
      Rating5CommentsBinding rating5 = Rating5CommentsBinding.bind(rating5View);

      id = R.id.ratingCommentEt;
      EditText ratingCommentEt = ViewBindings.findChildViewById(rootView, id);
      if (ratingCommentEt == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.ratingSend;
      MaterialButton ratingSend = ViewBindings.findChildViewById(rootView, id);
      if (ratingSend == null) {
        break missingId;
      }

      id = R.id.okayBtn;
      MaterialButton okayBtn = ViewBindings.findChildViewById(rootView, id);
      if (okayBtn == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      MaterialButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btnRateInMarket;
      MaterialButton btnRateInMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnRateInMarket == null) {
        break missingId;
      }

      // All twelve constructor arguments are supplied together here; the root cast assumes the
      // layout's top view is a FrameLayout.
      return new SmileRatingDialogBinding((FrameLayout) rootView, scrollView, smileRatingHeaderTv, smileLine, rating4, rating5, ratingCommentEt, gradient, ratingSend, okayBtn, btnNotNow, btnRateInMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
