/*
 * Declares the single call that fills a BasketFragment; Hilt_BasketFragment makes it once, on
 * attach.
 */
package ru.dratevik.app.purchase.firststep.old;

public interface BasketFragment_GeneratedInjector {
  void injectBasketFragment(BasketFragment basketFragment);
}
