/*
 * Holds one public constant, MARKER, set to 0; it has no other members.
 */
package ru.dratevik.app.productsearch.separatesearch;

public abstract class SeparateSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int MARKER = 0;
}
