/*
 * Declares the hook that injects dependencies into a BasketFragment instance.
 */
package ru.dratevik.app.purchase.basket;

public interface BasketFragment_GeneratedInjector {
  void injectFragment(BasketFragment fragment);
}
