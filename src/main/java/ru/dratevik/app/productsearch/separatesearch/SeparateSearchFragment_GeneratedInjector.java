/*
 * Single method through which the Hilt component injects a SeparateSearchFragment.
 */
package ru.dratevik.app.productsearch.separatesearch;

public interface SeparateSearchFragment_GeneratedInjector {
    void injectSeparateSearchFragment(SeparateSearchFragment separateSearchFragment);
}
