/*
 * Declares the call Hilt_PickupListFragment uses to inject an attached PickupListFragment.
 */
package ru.dratevik.app.purchase.pickup.pickuplist;

public interface PickupListFragment_GeneratedInjector {
  void injectFragment(PickupListFragment fragment);
}
