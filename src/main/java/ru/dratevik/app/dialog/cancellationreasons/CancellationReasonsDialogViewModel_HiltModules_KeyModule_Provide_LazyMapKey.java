/*
 * Holds a single public int constant, key, set to 0, and nothing else.
 */
package ru.dratevik.app.dialog.cancellationreasons;

public abstract class CancellationReasonsDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
