package ru.dratevik.app.purchase.checkout;

/**
 * Cast target of generatedComponent() in Hilt_CheckoutFragment, used once per fragment instance.
 */
public interface CheckoutFragment_GeneratedInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
