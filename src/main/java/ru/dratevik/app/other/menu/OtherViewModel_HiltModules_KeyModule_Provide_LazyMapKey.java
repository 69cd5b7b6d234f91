/*
 * Holds a single integer constant KEY, fixed at zero, and nothing else.
 */
package ru.dratevik.app.other.menu;

public abstract class OtherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
