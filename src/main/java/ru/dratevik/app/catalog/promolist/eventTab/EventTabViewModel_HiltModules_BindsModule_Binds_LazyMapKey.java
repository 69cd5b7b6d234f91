/*
 * Declares only a public constant key, set to 0.
 */
package ru.dratevik.app.catalog.promolist.eventTab;

public abstract class EventTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
