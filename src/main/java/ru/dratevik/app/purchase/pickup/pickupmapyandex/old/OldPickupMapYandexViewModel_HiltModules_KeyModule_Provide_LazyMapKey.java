/*
 * Abstract class whose only member is the int constant lazyMapKey.
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.old;

public abstract class OldPickupMapYandexViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKey = 0;
}
