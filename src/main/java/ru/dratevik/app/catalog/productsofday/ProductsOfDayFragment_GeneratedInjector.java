/*
 * Injection entry point that Hilt_ProductsOfDayFragment calls once from onAttach.
 */
package ru.dratevik.app.catalog.productsofday;

public interface ProductsOfDayFragment_GeneratedInjector {
  void injectProductsOfDayFragment(ProductsOfDayFragment productsOfDayFragment);
}
