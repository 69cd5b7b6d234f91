/*
 * Declares inject, which Hilt_OrderDetailsMapInfoFragment calls once on attach through the cast
 * component.
 */
package ru.dratevik.app.other.order.orderdetailmapinfo;

public interface OrderDetailsMapInfoFragment_GeneratedInjector {
    void inject(OrderDetailsMapInfoFragment fragment);
}
