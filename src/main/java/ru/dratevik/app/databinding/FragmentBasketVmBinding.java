/*
 * Holds the views of the basket screen: a coordinator layout root with an app bar, a basket list,
 * a bottom area with the total price and next-step button, a plain view and an empty-basket view.
 * Two fields are bindings of their own: the bar include and the empty-basket include. Each is
 * found as a plain view and then passed to its own bind method. All lookups run in field order
 * before the constructor is called, so an instance exists only once every view here has been
 * found.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import ru.dratevik.app.R;

public final class FragmentBasketVmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutBasket;

  /**
   * The nested binding of the included bar layout. Its views are reached through this object, not
   * by another search of the root.
   */
  @NonNull
  public final IncludeBasketBarBinding includeBasketBar;

  @NonNull
  public final LinearLayout llBasket;

  @NonNull
  public final RecyclerView rvBasket;

  @NonNull
  public final LinearLayout llNextStep;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final TextView tvTotalPriceCaption;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Typed as a plain View, so any view class in the layout passes this lookup without a cast
   * failure.
   */
  @NonNull
  public final View skeletonDownBottom;

  @NonNull
  public final Button nextStepButton;

  /**
   * The nested binding of the empty-basket include, built by LayoutEmptyBasketBinding.bind from
   * the view found under emptyBasketView.
   */
  @NonNull
  public final LayoutEmptyBasketBinding emptyBasketView;

  private FragmentBasketVmBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayoutBasket, @NonNull IncludeBasketBarBinding includeBasketBar, @NonNull LinearLayout llBasket, @NonNull RecyclerView rvBasket, @NonNull LinearLayout llNextStep, @NonNull LinearLayout llTotalPrice, @NonNull TextView tvTotalPriceCaption, @NonNull TextView tvTotalPrice, @NonNull View skeletonDownBottom, @NonNull Button nextStepButton, @NonNull LayoutEmptyBasketBinding emptyBasketView) {
    this.rootView = rootView;
    this.appBarLayoutBasket = appBarLayoutBasket;
    this.includeBasketBar = includeBasketBar;
    this.llBasket = llBasket;
    this.rvBasket = rvBasket;
    this.llNextStep = llNextStep;
    this.llTotalPrice = llTotalPrice;
    this.tvTotalPriceCaption = tvTotalPriceCaption;
    this.tvTotalPrice = tvTotalPrice;
    this.skeletonDownBottom = skeletonDownBottom;
    this.nextStepButton = nextStepButton;
    this.emptyBasketView = emptyBasketView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketVmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketVmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is @Nullable only for the plain inflate path. With attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_basket_vm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketVmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayoutBasket;
      AppBarLayout appBarLayoutBasket = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutBasket == null) {
        break missingId;
      }
      id = R.id.includeBasketBar;
      // The include is looked up as a plain View first, so its own root type is checked only by
      // the nested bind.
      View includeBasketBar_ = ViewBindings.findChildViewById(rootView, id);
      if (includeBasketBar_ == null) {
        break missingId;
      }
      // Any failure inside this nested bind comes from that class. The missingId block below
      // reports only ids looked up in this method.
      IncludeBasketBarBinding includeBasketBar = IncludeBasketBarBinding.bind(includeBasketBar_);
      id = R.id.llBasket;
      LinearLayout llBasket = ViewBindings.findChildViewById(rootView, id);
      if (llBasket == null) {
        break missingId;
      }
      id = R.id.rvBasket;
      RecyclerView rvBasket = ViewBindings.findChildViewById(rootView, id);
      if (rvBasket == null) {
        break missingId;
      }
      id = R.id.llNextStep;
      LinearLayout llNextStep = ViewBindings.findChildViewById(rootView, id);
      if (llNextStep == null) {
        break missingId;
      }
      id = R.id.llTotalPrice;
      LinearLayout llTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }
      id = R.id.tvTotalPriceCaption;
      TextView tvTotalPriceCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceCaption == null) {
        break missingId;
      }
      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }
      id = R.id.skeletonDownBottom;
      View skeletonDownBottom = ViewBindings.findChildViewById(rootView, id);
      if (skeletonDownBottom == null) {
        break missingId;
      }
      id = R.id.nextStepButton;
      Button nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }
      id = R.id.emptyBasketView;
      View emptyBasketView_ = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketView_ == null) {
        break missingId;
      }
      LayoutEmptyBasketBinding emptyBasketView = LayoutEmptyBasketBinding.bind(emptyBasketView_);
      // The root is cast to CoordinatorLayout, which throws ClassCastException for any other root
      // type.
      return new FragmentBasketVmBinding((CoordinatorLayout) rootView, appBarLayoutBasket, includeBasketBar, llBasket, rvBasket, llNextStep, llTotalPrice, tvTotalPriceCaption, tvTotalPrice, skeletonDownBottom, nextStepButton, emptyBasketView);
    }
    // id is the last id tried in this method. So a missing emptyBasketView reports that id, even
    // though the ten lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
