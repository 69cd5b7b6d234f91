package ru.dratevik.app.purchase.checkout;

/**
 * KEY is a compile-time constant, so readers inline the value 0.
 */
public abstract class CheckoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
