/*
 * Declares the injection call Hilt_MyPharmaciesFragment makes once on attach.
 */
package ru.dratevik.app.other.mypharmacy;

public interface MyPharmaciesFragment_GeneratedInjector {
    void injectMyPharmaciesFragment(final MyPharmaciesFragment fragment);
}
