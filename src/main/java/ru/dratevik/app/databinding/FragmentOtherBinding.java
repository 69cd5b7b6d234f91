/*
 * Links the fragment_other layout, rooted in a NestedScrollView, to 26 typed fields. Six are
 * bindings for included layouts; the others are twelve LinearLayouts, four MenuBadgeViews, two
 * plain Views, an ImageView and a TextView. Both inflate overloads produce the tree and pass its
 * root to bind. bind resolves every id in constructor order and wraps each include in its own
 * binding class as soon as its root view is found. The first id that cannot be found ends binding
 * with a NullPointerException carrying that id's resource name, so an instance never holds a null
 * reference.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import ru.dratevik.app.other.menu.MenuBadgeView;

/**
 * Binding for layout fragment_other.xml: a field for each view with an id.
 */
public final class FragmentOtherBinding implements ViewBinding {
  /**
   * bind casts the passed view to NestedScrollView, so the layout's top element must be one, or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a binding for an included layout, not a view. It is built from the view found under
   * R.id.userInformationLayout, and the included views are reached through its fields.
   */
  @NonNull
  public final UserInfoMenuItemLayoutBinding userInformationLayout;

  @NonNull
  public final LinearLayout profile;

  @NonNull
  public final View lineProfile;

  /**
   * This and the next four fields (through releaseOrActivateLoyaltyCard) are also bindings for
   * included layouts. Each is built right after its root view is found.
   */
  @NonNull
  public final LoyaltyCardInfoBigLayoutBinding loyaltyCardContainer;

  @NonNull
  public final LoyaltyCardBarcodeSmallBinding includeLoyaltyBarcode;

  @NonNull
  public final OtherPharmacyLoyaltyCardsBinding pharmacyLoyaltyCardContainer;

  @NonNull
  public final ItemHomeLoyaltyReleaseOfferBinding releaseLoyaltyCardOffer;

  @NonNull
  public final ReleaseOrActivateLoyaltyCardOfferLoggedUserLayoutBinding releaseOrActivateLoyaltyCard;

  @NonNull
  public final LinearLayout notifications;

  /**
   * counterBadgeItem, extraBadgeItem, shimmerBadgeItem and valueBadgeItem share the MenuBadgeView
   * type. Each is found by its own id across the whole tree; bind does not check that it sits
   * inside the row declared before it.
   */
  @NonNull
  public final MenuBadgeView counterBadgeItem;

  @NonNull
  public final LinearLayout myOrders;

  @NonNull
  public final MenuBadgeView extraBadgeItem;

  @NonNull
  public final LinearLayout personalPromos;

  @NonNull
  public final MenuBadgeView shimmerBadgeItem;

  /**
   * Typed as plain View, so a view of any class carrying this id passes the lookup; the same holds
   * for lineProfile.
   */
  @NonNull
  public final View personalPromosLine;

  /**
   * healthCityGameContainer and healthCityGame are two distinct LinearLayouts with separate ids,
   * and both are required.
   */
  @NonNull
  public final LinearLayout healthCityGameContainer;

  @NonNull
  public final LinearLayout healthCityGame;

  @NonNull
  public final ImageView healthCityGameBanner;

  @NonNull
  public final LinearLayout myPharmacies;

  @NonNull
  public final LinearLayout aboutLoyalty;

  @NonNull
  public final MenuBadgeView valueBadgeItem;

  @NonNull
  public final LinearLayout howOrder;

  @NonNull
  public final LinearLayout aboutProject;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final LinearLayout chat;

  @NonNull
  public final TextView otherVersion;

  /**
   * Private, so it is reached only from bind after all 26 lookups succeed. Argument order matters:
   * twelve LinearLayouts, four MenuBadgeViews and two Views share types, so swapping two of them
   * in the call from bind would still compile but store the wrong views.
   */
  private FragmentOtherBinding(@NonNull NestedScrollView rootView, @NonNull UserInfoMenuItemLayoutBinding userInformationLayout, @NonNull LinearLayout profile, @NonNull View lineProfile, @NonNull LoyaltyCardInfoBigLayoutBinding loyaltyCardContainer, @NonNull LoyaltyCardBarcodeSmallBinding includeLoyaltyBarcode, @NonNull OtherPharmacyLoyaltyCardsBinding pharmacyLoyaltyCardContainer, @NonNull ItemHomeLoyaltyReleaseOfferBinding releaseLoyaltyCardOffer, @NonNull ReleaseOrActivateLoyaltyCardOfferLoggedUserLayoutBinding releaseOrActivateLoyaltyCard, @NonNull LinearLayout notifications, @NonNull MenuBadgeView counterBadgeItem, @NonNull LinearLayout myOrders, @NonNull MenuBadgeView extraBadgeItem, @NonNull LinearLayout personalPromos, @NonNull MenuBadgeView shimmerBadgeItem, @NonNull View personalPromosLine, @NonNull LinearLayout healthCityGameContainer, @NonNull LinearLayout healthCityGame, @NonNull ImageView healthCityGameBanner, @NonNull LinearLayout myPharmacies, @NonNull LinearLayout aboutLoyalty, @NonNull MenuBadgeView valueBadgeItem, @NonNull LinearLayout howOrder, @NonNull LinearLayout aboutProject, @NonNull LinearLayout terms, @NonNull LinearLayout chat, @NonNull TextView otherVersion) {
    this.rootView = rootView;
    this.userInformationLayout = userInformationLayout;
    this.profile = profile;
    this.lineProfile = lineProfile;
    this.loyaltyCardContainer = loyaltyCardContainer;
    this.includeLoyaltyBarcode = includeLoyaltyBarcode;
    this.pharmacyLoyaltyCardContainer = pharmacyLoyaltyCardContainer;
    this.releaseLoyaltyCardOffer = releaseLoyaltyCardOffer;
    this.releaseOrActivateLoyaltyCard = releaseOrActivateLoyaltyCard;
    this.notifications = notifications;
    this.counterBadgeItem = counterBadgeItem;
    this.myOrders = myOrders;
    this.extraBadgeItem = extraBadgeItem;
    this.personalPromos = personalPromos;
    this.shimmerBadgeItem = shimmerBadgeItem;
    this.personalPromosLine = personalPromosLine;
    this.healthCityGameContainer = healthCityGameContainer;
    this.healthCityGame = healthCityGame;
    this.healthCityGameBanner = healthCityGameBanner;
    this.myPharmacies = myPharmacies;
    this.aboutLoyalty = aboutLoyalty;
    this.valueBadgeItem = valueBadgeItem;
    this.howOrder = howOrder;
    this.aboutProject = aboutProject;
    this.terms = terms;
    this.chat = chat;
    this.otherVersion = otherVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even with a parent, so the call returns the NestedScrollView root
    // rather than the parent. The parent only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error path. Because id
    // is always set just before the search, it names the view that was not found.
    missingId: {
      id = R.id.userInformationLayout;
      // Found as a plain View; only the include's root is needed to build the nested binding.
      View userInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInformationLayout == null) {
        break missingId;
      }
      // Wrapped at once, before profile is looked up, so anything this nested bind throws stops
      // binding before the remaining ids are checked.
      UserInfoMenuItemLayoutBinding binding_userInformationLayout = UserInfoMenuItemLayoutBinding.bind(userInformationLayout);

      id = R.id.profile;
      LinearLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.lineProfile;
      View lineProfile = ViewBindings.findChildViewById(rootView, id);
      if (lineProfile == null) {
        break missingId;
      }

      id = R.id.loyaltyCardContainer;
      View loyaltyCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardContainer == null) {
        break missingId;
      }
      // The same pattern repeats for each include: look up the root, break if it is null, then
      // wrap it with the matching binding class before moving on.
      LoyaltyCardInfoBigLayoutBinding binding_loyaltyCardContainer = LoyaltyCardInfoBigLayoutBinding.bind(loyaltyCardContainer);

      id = R.id.includeLoyaltyBarcode;
      View includeLoyaltyBarcode = ViewBindings.findChildViewById(rootView, id);
      if (includeLoyaltyBarcode == null) {
        break missingId;
      }
      LoyaltyCardBarcodeSmallBinding binding_includeLoyaltyBarcode = LoyaltyCardBarcodeSmallBinding.bind(includeLoyaltyBarcode);

      id = R.id.pharmacyLoyaltyCardContainer;
      View pharmacyLoyaltyCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLoyaltyCardContainer == null) {
        break missingId;
      }
      OtherPharmacyLoyaltyCardsBinding binding_pharmacyLoyaltyCardContainer = OtherPharmacyLoyaltyCardsBinding.bind(pharmacyLoyaltyCardContainer);

      id = R.id.releaseLoyaltyCardOffer;
      View releaseLoyaltyCardOffer = ViewBindings.findChildViewById(rootView, id);
      if (releaseLoyaltyCardOffer == null) {
        break missingId;
      }
      ItemHomeLoyaltyReleaseOfferBinding binding_releaseLoyaltyCardOffer = ItemHomeLoyaltyReleaseOfferBinding.bind(releaseLoyaltyCardOffer);

      id = R.id.releaseOrActivateLoyaltyCard;
      View releaseOrActivateLoyaltyCard = ViewBindings.findChildViewById(rootView, id);
      if (releaseOrActivateLoyaltyCard == null) {
        break missingId;
      }
      ReleaseOrActivateLoyaltyCardOfferLoggedUserLayoutBinding binding_releaseOrActivateLoyaltyCard = ReleaseOrActivateLoyaltyCardOfferLoggedUserLayoutBinding.bind(releaseOrActivateLoyaltyCard);

      id = R.id.notifications;
      LinearLayout notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.counterBadgeItem;
      // The generic result of findChildViewById is cast to MenuBadgeView on assignment, so a view
      // of another class under this id throws ClassCastException rather than breaking to the
      // missing-id path.
      MenuBadgeView counterBadgeItem = ViewBindings.findChildViewById(rootView, id);
      if (counterBadgeItem == null) {
        break missingId;
      }

      id = R.id.myOrders;
      LinearLayout myOrders = ViewBindings.findChildViewById(rootView, id);
      if (myOrders == null) {
        break missingId;
      }

      id = R.id.extraBadgeItem;
      MenuBadgeView extraBadgeItem = ViewBindings.findChildViewById(rootView, id);
      if (extraBadgeItem == null) {
        break missingId;
      }

      id = R.id.personalPromos;
      LinearLayout personalPromos = ViewBindings.findChildViewById(rootView, id);
      if (personalPromos == null) {
        break missingId;
      }

      id = R.id.shimmerBadgeItem;
      MenuBadgeView shimmerBadgeItem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBadgeItem == null) {
        break missingId;
      }

      id = R.id.personalPromosLine;
      View personalPromosLine = ViewBindings.findChildViewById(rootView, id);
      if (personalPromosLine == null) {
        break missingId;
      }

      id = R.id.healthCityGameContainer;
      LinearLayout healthCityGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (healthCityGameContainer == null) {
        break missingId;
      }

      id = R.id.healthCityGame;
      LinearLayout healthCityGame = ViewBindings.findChildViewById(rootView, id);
      if (healthCityGame == null) {
        break missingId;
      }

      id = R.id.healthCityGameBanner;
      ImageView healthCityGameBanner = ViewBindings.findChildViewById(rootView, id);
      if (healthCityGameBanner == null) {
        break missingId;
      }

      id = R.id.myPharmacies;
      LinearLayout myPharmacies = ViewBindings.findChildViewById(rootView, id);
      if (myPharmacies == null) {
        break missingId;
      }

      id = R.id.aboutLoyalty;
      LinearLayout aboutLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (aboutLoyalty == null) {
        break missingId;
      }

      id = R.id.valueBadgeItem;
      MenuBadgeView valueBadgeItem = ViewBindings.findChildViewById(rootView, id);
      if (valueBadgeItem == null) {
        break missingId;
      }

      id = R.id.howOrder;
      LinearLayout howOrder = ViewBindings.findChildViewById(rootView, id);
      if (howOrder == null) {
        break missingId;
      }

      id = R.id.aboutProject;
      LinearLayout aboutProject = ViewBindings.findChildViewById(rootView, id);
      if (aboutProject == null) {
        break missingId;
      }

      id = R.id.terms;
      LinearLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.chat;
      LinearLayout chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.otherVersion;
      TextView otherVersion = ViewBindings.findChildViewById(rootView, id);
      if (otherVersion == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. For the six includes, the nested bindings are
      // passed instead of their raw root views.
      return new FragmentOtherBinding((NestedScrollView) rootView, binding_userInformationLayout, profile, lineProfile, binding_loyaltyCardContainer, binding_includeLoyaltyBarcode, binding_pharmacyLoyaltyCardContainer, binding_releaseLoyaltyCardOffer, binding_releaseOrActivateLoyaltyCard, notifications, counterBadgeItem, myOrders, extraBadgeItem, personalPromos, shimmerBadgeItem, personalPromosLine, healthCityGameContainer, healthCityGame, healthCityGameBanner, myPharmacies, aboutLoyalty, valueBadgeItem, howOrder, aboutProject, terms, chat, otherVersion);
    }
    // Reached only through a break. If, for example, R.id.chat were absent, every earlier lookup
    // would already have passed, id would still equal R.id.chat, and the message would end with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
