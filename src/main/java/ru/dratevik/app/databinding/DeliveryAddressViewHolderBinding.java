/*
 * Holds the views of a delivery address row, rooted in a LinearLayoutCompat. It has no inflate or
 * bind, so the only way in is the public constructor, where the caller supplies every view already
 * found.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class DeliveryAddressViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView addressAccurate;

  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final View commentDiv;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final ImageView edit;

  /**
   * Stores the arguments as passed, without checking them against any layout or against each
   * other.
   */
  public DeliveryAddressViewHolderBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView address, @NonNull AppCompatTextView addressAccurate, @NonNull AppCompatTextView comment, @NonNull View commentDiv, @NonNull LinearLayoutCompat layout, @NonNull ImageView edit) {
    this.rootView = rootView;
    this.address = address;
    this.addressAccurate = addressAccurate;
    this.comment = comment;
    this.commentDiv = commentDiv;
    this.layout = layout;
    this.edit = edit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the constructor's first argument.
    return rootView;
  }
}
