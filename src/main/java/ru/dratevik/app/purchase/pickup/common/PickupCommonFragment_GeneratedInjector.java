/*
 * Hilt_PickupCommonFragment casts its component to this type to inject the fragment on first
 * attach.
 */
package ru.dratevik.app.purchase.pickup.common;

  public interface PickupCommonFragment_GeneratedInjector {
  
  
  void inject(PickupCommonFragment fragment);

  }
