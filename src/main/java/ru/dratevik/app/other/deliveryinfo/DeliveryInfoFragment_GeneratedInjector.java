/*
 * Cast target for the fragment component; injectDeliveryInfoFragment takes the
 * DeliveryInfoFragment instance.
 */
package ru.dratevik.app.other.deliveryinfo;

public interface DeliveryInfoFragment_GeneratedInjector {
  void injectDeliveryInfoFragment(DeliveryInfoFragment deliveryInfoFragment);
}
