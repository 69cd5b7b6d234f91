/*
 * Abstract holder with a single zero-valued int constant and no other members.
 */
package ru.dratevik.app.developer;

public abstract class DeveloperMainViewModels_HiltModules_KeyModule_Provide_LazyMapKey {
   public static final int KEEP_MARKER = 0;
}
