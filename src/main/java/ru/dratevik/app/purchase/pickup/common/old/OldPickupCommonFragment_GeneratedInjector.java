/*
 * Declares the one call Hilt_OldPickupCommonFragment uses to inject an attached
 * OldPickupCommonFragment.
 */
package ru.dratevik.app.purchase.pickup.common.old;

public interface OldPickupCommonFragment_GeneratedInjector {
  void injectFragment(OldPickupCommonFragment fragment);
}
