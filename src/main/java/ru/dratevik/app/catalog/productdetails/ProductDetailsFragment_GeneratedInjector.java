/*
 * Single-method interface that the Hilt base class casts its component to, so it can inject
 * ProductDetailsFragment.
 */
package ru.dratevik.app.catalog.productdetails;

public interface ProductDetailsFragment_GeneratedInjector {
    void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment);
}
