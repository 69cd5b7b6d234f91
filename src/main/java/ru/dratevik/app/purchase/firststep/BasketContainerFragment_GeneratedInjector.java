/*
 * Injector interface that the Hilt base fragment casts its generated component to.
 */
package ru.dratevik.app.purchase.firststep;

public interface BasketContainerFragment_GeneratedInjector {
  void injectBasketContainerFragment(BasketContainerFragment basketContainerFragment);
}
