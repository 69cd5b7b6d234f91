package ru.dratevik.app.purchase.pickup.common.old;

/**
 * Declares no behavior or instances, only the static constant below.
 */
public abstract class OldPickupCommonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Placeholder member of the lazy map key class.
  public static final int MARKER = 0;
}
