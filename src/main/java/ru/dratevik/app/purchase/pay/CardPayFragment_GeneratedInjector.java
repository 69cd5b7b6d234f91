/*
 * Hilt_CardPayFragment casts its component to this and calls inject on attach.
 */
package ru.dratevik.app.purchase.pay;

public interface CardPayFragment_GeneratedInjector {
  void inject(CardPayFragment cardPayFragment);
}
