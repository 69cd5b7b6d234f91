/*
 * Single method through which the Hilt component injects a SearchFragment.
 */
package ru.dratevik.app.productsearch.productlist;

public interface SearchFragment_GeneratedInjector {
    void injectSearchFragment(SearchFragment searchFragment);
}
