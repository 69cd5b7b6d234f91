/*
 * Declares the hook through which the Hilt component injects OrderSummaryFragment.
 */
package ru.dratevik.app.purchase.summary;

public interface OrderSummaryFragment_GeneratedInjector {
    void injectOrderSummaryFragment(OrderSummaryFragment orderSummaryFragment);
}
