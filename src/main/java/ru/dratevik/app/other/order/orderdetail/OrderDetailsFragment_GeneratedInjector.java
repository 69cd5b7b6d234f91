/*
 * Declares the inject method that the order-details component provides; Hilt_OrderDetailsFragment
 * calls it on attach.
 */
package ru.dratevik.app.other.order.orderdetail;

public interface OrderDetailsFragment_GeneratedInjector {
    void inject(OrderDetailsFragment orderDetailsFragment);
}
