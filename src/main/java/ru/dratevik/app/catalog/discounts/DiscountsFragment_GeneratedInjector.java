/*
 * Declares the single method through which a component fills a DiscountsFragment's dependencies.
 */
package ru.dratevik.app.catalog.discounts;

public interface DiscountsFragment_GeneratedInjector {
  void injectDiscountsFragment(DiscountsFragment discountsFragment);
}
