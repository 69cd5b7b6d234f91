/*
 * Holds one compile-time int constant, VALUE, set to zero, and nothing else.
 */
package ru.dratevik.app.home.dialog;

public abstract class AdvertisingDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int VALUE = 0;
}
