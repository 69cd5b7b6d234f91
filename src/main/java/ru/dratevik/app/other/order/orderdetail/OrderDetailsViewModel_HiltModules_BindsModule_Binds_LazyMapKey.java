/*
 * Holds one public static int constant, KEY, named after the order-details view model's binds
 * module.
 */
package ru.dratevik.app.other.order.orderdetail;

public abstract class OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
