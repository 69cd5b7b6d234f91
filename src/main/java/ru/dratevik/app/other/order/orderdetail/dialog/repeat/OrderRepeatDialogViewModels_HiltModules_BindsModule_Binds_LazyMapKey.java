/*
 * Holds only the public int constant KEY, fixed at 0.
 */
package ru.dratevik.app.other.order.orderdetail.dialog.repeat;

public abstract class OrderRepeatDialogViewModels_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
