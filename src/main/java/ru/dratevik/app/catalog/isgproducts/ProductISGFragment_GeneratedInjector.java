/*
 * Single-method interface that the Hilt base class casts its component to, so it can inject
 * ProductISGFragment.
 */
package ru.dratevik.app.catalog.isgproducts;

public interface ProductISGFragment_GeneratedInjector {
    void injectProductISGFragment(ProductISGFragment productISGFragment);
}
