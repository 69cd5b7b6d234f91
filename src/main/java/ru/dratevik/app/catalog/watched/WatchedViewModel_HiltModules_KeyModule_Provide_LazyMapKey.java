/*
 * Exposes one public static int constant, key, fixed at 0.
 */
package ru.dratevik.app.catalog.watched;

public abstract class WatchedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;
}
