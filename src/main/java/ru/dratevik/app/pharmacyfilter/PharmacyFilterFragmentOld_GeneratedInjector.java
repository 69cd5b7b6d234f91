/*
 * Hilt injector contract that supplies PharmacyFilterFragmentOld's injected members from its
 * fragment component.
 */
package ru.dratevik.app.pharmacyfilter;

public interface PharmacyFilterFragmentOld_GeneratedInjector {
    void inject(PharmacyFilterFragmentOld pharmacyFilterFragmentOld);
}
