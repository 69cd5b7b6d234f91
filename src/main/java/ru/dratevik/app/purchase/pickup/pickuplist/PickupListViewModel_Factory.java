/*
 * Creates a PickupListViewModel through static newInstance, forwarding seven dependencies to its
 * constructor unchanged. Only addressSelectInteractor is deferred through a raw dagger.Lazy. The
 * interactors, router, location manager and event object are passed as ready instances.
 */
package ru.dratevik.app.purchase.pickup.pickuplist;

import dagger.Lazy;
import dagger.internal.Factory;

import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManager;
import ru.dratevik.app.purchase.pickup.common.interactor.needshowbanner.NeedToShowChangeRegionBanner;
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen.OpenPharmacyDialogInteractor;
import ru.dratevik.app.purchase.pickup.pickuplist.event.PickupListEvent;
import ru.dratevik.app.purchase.pickup.pickuplist.interactor.PharmacyListInteractor;
import ru.dratevik.app.purchase.pickup.pickuplist.router.PickupListGraphViewModelRouter;

public abstract class PickupListViewModel_Factory implements Factory<PickupListViewModel> {
  public static PickupListViewModel newInstance(PickupListEvent analytics,
      PharmacyListInteractor pharmacyListInteractor,
      Lazy addressSelectInteractor,
      NeedToShowChangeRegionBanner needToShowChangeRegionBanner,
      PickupListGraphViewModelRouter router, UserLocationManager userLocationManager,
      OpenPharmacyDialogInteractor openPharmacyDialogInteractor) {
    // The first argument is typed PickupListEvent although it is named analytics. Nothing is
    // checked for null here; each value goes to the constructor as received.
    return new PickupListViewModel(analytics, pharmacyListInteractor, addressSelectInteractor, needToShowChangeRegionBanner, router, userLocationManager, openPharmacyDialogInteractor);
  }
}
