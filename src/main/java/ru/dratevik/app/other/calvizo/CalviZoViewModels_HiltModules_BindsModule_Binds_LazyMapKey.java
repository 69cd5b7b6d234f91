/*
 * Abstract holder with no instance members, exposing only the constant int key.
 */
package ru.dratevik.app.other.calvizo;

public abstract class CalviZoViewModels_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
