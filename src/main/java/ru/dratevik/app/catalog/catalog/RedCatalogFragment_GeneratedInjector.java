/*
 * Declares the single method through which a component fills a RedCatalogFragment's dependencies.
 */
package ru.dratevik.app.catalog.catalog;

public interface RedCatalogFragment_GeneratedInjector {
  void injectRedCatalogFragment(RedCatalogFragment redCatalogFragment);
}
