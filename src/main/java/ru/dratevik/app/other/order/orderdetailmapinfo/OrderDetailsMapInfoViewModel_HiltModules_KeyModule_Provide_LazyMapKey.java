/*
 * Holds only the public int constant KEY, fixed at 0.
 */
package ru.dratevik.app.other.order.orderdetailmapinfo;

public abstract class OrderDetailsMapInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
