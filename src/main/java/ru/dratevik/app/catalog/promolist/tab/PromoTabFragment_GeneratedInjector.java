/*
 * Declares the single method used to inject a PromoTabFragment's dependencies.
 */
package ru.dratevik.app.catalog.promolist.tab;

public interface PromoTabFragment_GeneratedInjector {
    void injectFragment(PromoTabFragment fragment);
}
