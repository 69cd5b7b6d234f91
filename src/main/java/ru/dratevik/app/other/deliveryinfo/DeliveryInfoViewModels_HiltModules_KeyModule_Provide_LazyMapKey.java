/*
 * Abstract class whose sole member is the static constant int key.
 */
package ru.dratevik.app.other.deliveryinfo;

public abstract class DeliveryInfoViewModels_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
