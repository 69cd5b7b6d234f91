/*
 * Holds a single integer constant KEY, fixed at zero, and nothing else.
 */
package ru.dratevik.app.other.mypharmacy;

public abstract class MyPharmaciesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
