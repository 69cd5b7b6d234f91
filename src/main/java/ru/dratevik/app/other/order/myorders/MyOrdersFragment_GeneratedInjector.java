/*
 * Declares the inject method that the my-orders component provides; Hilt_MyOrdersFragment calls it
 * on attach.
 */
package ru.dratevik.app.other.order.myorders;

public interface MyOrdersFragment_GeneratedInjector {
    void inject(MyOrdersFragment myOrdersFragment);
}
