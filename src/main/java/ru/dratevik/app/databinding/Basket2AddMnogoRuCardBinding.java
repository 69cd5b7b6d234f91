/*
 * Binds the basket2_add_mnogo_ru_card layout. It gives typed access to a checkbox, two
 * ConstraintLayout sections, a text input and its TextInputLayout, a frame, three images, two
 * texts and a divider. inflate builds the tree and hands it to bind, which searches below the root
 * for twelve child views in a fixed order. bind stops at the first view not found and throws a
 * NullPointerException that names it. mcvAddMnogoruCard is never looked up: it is the root view
 * itself, so it and rootView refer to the same LinearLayout. The resulting instance keeps every
 * view in a final field for the caller to read.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.dratevik.app.R;

public final class Basket2AddMnogoRuCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbUseMnogoru;

  @NonNull
  public final ConstraintLayout clHavemnogoru;

  @NonNull
  public final ConstraintLayout clMnogoruCard;

  @NonNull
  public final TextInputEditText etMnogoruCard;

  @NonNull
  public final FrameLayout flAddMnogoruCard;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDetachMnogoru;

  @NonNull
  public final ImageView ivEditMnogoru;

  /**
   * Same object as rootView, so changing its visibility or layout affects the whole bound tree.
   */
  @NonNull
  public final LinearLayout mcvAddMnogoruCard;

  @NonNull
  public final TextInputLayout tilMnogoruCard;

  @NonNull
  public final TextView tvMnogoruCard;

  @NonNull
  public final TextView tvMnogoruError;

  @NonNull
  public final View vMnogoruDivider;

  /**
   * Public and unchecked: only bind verifies that each view exists, so an instance built here
   * directly gets no such guarantee from the constructor.
   */
  public Basket2AddMnogoRuCardBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbUseMnogoru, @NonNull ConstraintLayout clHavemnogoru, @NonNull ConstraintLayout clMnogoruCard, @NonNull TextInputEditText etMnogoruCard, @NonNull FrameLayout flAddMnogoruCard, @NonNull ImageView ivArrow, @NonNull ImageView ivDetachMnogoru, @NonNull ImageView ivEditMnogoru, @NonNull LinearLayout mcvAddMnogoruCard, @NonNull TextInputLayout tilMnogoruCard, @NonNull TextView tvMnogoruCard, @NonNull TextView tvMnogoruError, @NonNull View vMnogoruDivider) {
    this.rootView = rootView;
    this.cbUseMnogoru = cbUseMnogoru;
    this.clHavemnogoru = clHavemnogoru;
    this.clMnogoruCard = clMnogoruCard;
    this.etMnogoruCard = etMnogoruCard;
    this.flAddMnogoruCard = flAddMnogoruCard;
    this.ivArrow = ivArrow;
    this.ivDetachMnogoru = ivDetachMnogoru;
    this.ivEditMnogoru = ivEditMnogoru;
    this.mcvAddMnogoruCard = mcvAddMnogoruCard;
    this.tilMnogoruCard = tilMnogoruCard;
    this.tvMnogoruCard = tvMnogoruCard;
    this.tvMnogoruError = tvMnogoruError;
    this.vMnogoruDivider = vMnogoruDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Basket2AddMnogoRuCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Basket2AddMnogoRuCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching is done on the next lines
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.basket2_add_mnogo_ru_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Basket2AddMnogoRuCardBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id at the ID just sought, which the code after this block turns into the
    // error message. If eleven of the twelve children are present and tvMnogoruError is missing,
    // the lookups for cbUseMnogoru through tvMnogoruCard pass and the message ends in
    // id/tvMnogoruError.
    missingId: {
      // cbUseMnogoru is checked first, so when several children are absent the message names only
      // the earliest one in this order.
      id = R.id.cbUseMnogoru;
      CheckBox cbUseMnogoru = ViewBindings.findChildViewById(rootView, id);
      if (cbUseMnogoru == null) {
        break missingId;
      }

      id = R.id.clHavemnogoru;
      ConstraintLayout clHavemnogoru = ViewBindings.findChildViewById(rootView, id);
      if (clHavemnogoru == null) {
        break missingId;
      }

      id = R.id.clMnogoruCard;
      ConstraintLayout clMnogoruCard = ViewBindings.findChildViewById(rootView, id);
      if (clMnogoruCard == null) {
        break missingId;
      }

      id = R.id.etMnogoruCard;
      TextInputEditText etMnogoruCard = ViewBindings.findChildViewById(rootView, id);
      if (etMnogoruCard == null) {
        break missingId;
      }

      id = R.id.flAddMnogoruCard;
      FrameLayout flAddMnogoruCard = ViewBindings.findChildViewById(rootView, id);
      if (flAddMnogoruCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDetachMnogoru;
      ImageView ivDetachMnogoru = ViewBindings.findChildViewById(rootView, id);
      if (ivDetachMnogoru == null) {
        break missingId;
      }

      id = R.id.ivEditMnogoru;
      ImageView ivEditMnogoru = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMnogoru == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it cannot be reported missing and id is
      // left unchanged. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mcvAddMnogoruCard = (LinearLayout) rootView;

      id = R.id.tilMnogoruCard;
      TextInputLayout tilMnogoruCard = ViewBindings.findChildViewById(rootView, id);
      if (tilMnogoruCard == null) {
        break missingId;
      }

      id = R.id.tvMnogoruCard;
      TextView tvMnogoruCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMnogoruCard == null) {
        break missingId;
      }

      id = R.id.tvMnogoruError;
      TextView tvMnogoruError = ViewBindings.findChildViewById(rootView, id);
      if (tvMnogoruError == null) {
        break missingId;
      }

      // vMnogoruDivider is typed as plain View, so a view of any class under this ID satisfies the
      // lookup.
      id = R.id.vMnogoruDivider;
      View vMnogoruDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMnogoruDivider == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mcvAddMnogoruCard.
      return new Basket2AddMnogoRuCardBinding((LinearLayout) rootView, cbUseMnogoru, clHavemnogoru, clMnogoruCard, etMnogoruCard, flAddMnogoruCard, ivArrow, ivDetachMnogoru, ivEditMnogoru, mcvAddMnogoruCard, tilMnogoruCard, tvMnogoruCard, tvMnogoruError, vMnogoruDivider);
    }
    // getResourceName yields the package:type/entry form of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
