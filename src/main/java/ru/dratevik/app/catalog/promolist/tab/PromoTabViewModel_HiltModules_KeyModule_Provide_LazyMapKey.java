/*
 * Exposes one public static int constant, key, fixed at 0.
 */
package ru.dratevik.app.catalog.promolist.tab;

public abstract class PromoTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;
}
