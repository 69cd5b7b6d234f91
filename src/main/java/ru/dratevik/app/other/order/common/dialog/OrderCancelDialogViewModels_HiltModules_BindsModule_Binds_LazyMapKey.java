/*
 * Holds one public static int constant, KEY, named after the cancel dialog view model's binds
 * module.
 */
package ru.dratevik.app.other.order.common.dialog;

public abstract class OrderCancelDialogViewModels_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
