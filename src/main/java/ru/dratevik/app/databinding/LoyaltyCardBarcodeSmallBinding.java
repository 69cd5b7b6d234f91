/*
 * Wraps a loyalty-card barcode layout rooted in a CardView, holding a shimmer container, a content
 * LinearLayout and the barcode image. inflate builds the view tree and hands it to bind. bind
 * requires all three ids and throws a NullPointerException naming the first missing one.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ru.dratevik.app.R;

/**
 * Binding for layout loyalty_card_barcode_small.xml: a field for each view with an id.
 */
public final class LoyaltyCardBarcodeSmallBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, so the root is reached only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShimmerFrameLayout barcodeShimmer;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView barcode;

  /**
   * The constructor is private, so the static methods are the only way to get an instance, and
   * each passes through the lookups in bind.
   */
  private LoyaltyCardBarcodeSmallBinding(@NonNull CardView rootView, @NonNull ShimmerFrameLayout barcodeShimmer, @NonNull LinearLayout content, @NonNull ImageView barcode) {
    this.rootView = rootView;
    this.barcodeShimmer = barcodeShimmer;
    this.content = content;
    this.barcode = barcode;
  }

  /**
   * Declares CardView as the return type, narrowing the interface's View so callers get card
   * methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCardBarcodeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCardBarcodeSmallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and then added manually; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_card_barcode_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCardBarcodeSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.barcodeShimmer;
      ShimmerFrameLayout barcodeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeShimmer == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing id is reported before a root of
      // the wrong type.
      return new LoyaltyCardBarcodeSmallBinding((CardView) rootView, barcodeShimmer, content, barcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
