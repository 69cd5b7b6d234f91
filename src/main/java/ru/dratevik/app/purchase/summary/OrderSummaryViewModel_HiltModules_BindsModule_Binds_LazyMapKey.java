/*
 * Abstract class holding a single public int constant equal to zero.
 */
package ru.dratevik.app.purchase.summary;

public abstract class OrderSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int placeholder = 0;
}
