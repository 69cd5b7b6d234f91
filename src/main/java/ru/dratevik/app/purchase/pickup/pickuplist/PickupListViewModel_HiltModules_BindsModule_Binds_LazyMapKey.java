package ru.dratevik.app.purchase.pickup.pickuplist;

/**
 * Declares no behavior or instances, only the static constant below.
 */
public abstract class PickupListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Placeholder member of the lazy map key class.
  public static final int MARKER = 0;
}
