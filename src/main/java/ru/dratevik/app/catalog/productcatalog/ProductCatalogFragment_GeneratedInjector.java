/*
 * Single-method interface that the Hilt base class casts its component to, so it can inject
 * ProductCatalogFragment.
 */
package ru.dratevik.app.catalog.productcatalog;

public interface ProductCatalogFragment_GeneratedInjector {
    void injectProductCatalogFragment(ProductCatalogFragment productCatalogFragment);
}
