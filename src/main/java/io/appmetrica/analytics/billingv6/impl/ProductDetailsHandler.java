/*
 * Listens for the billing client's product details response and moves the handling onto the worker
 * executor, wrapped in a PurchaseQueryTask. That task reads the product type, client, retry
 * action, purchase list, pending task set and finish callback from this handler's fields. When the
 * task finishes, it removes this handler from the pending tasks.
 */
package io.appmetrica.analytics.billingv6.impl;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import io.appmetrica.analytics.billinginterface.internal.library.UtilsProvider;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ProductDetailsHandler implements ProductDetailsResponseListener {
    public final String productType;
    public final BillingClient billingClient;
    public final UtilsProvider utilsProvider;
    public final Function0 retryAction;
    public final List purchases;
    public final PendingPurchaseTasks pendingTasks;
    public final UpdateFinishedCallback updateListener;


    /**
     * The RetryAction is kept as a plain Function0 and is passed on unchanged to the purchases
     * listener.
     */
    public ProductDetailsHandler(String productType, BillingClient billingClient, UtilsProvider utilsProvider, RetryAction retryAction, List list, PendingPurchaseTasks pendingPurchaseTasks, UpdateFinishedCallback updateFinishedCallback) {
        this.productType = productType;
        this.billingClient = billingClient;
        this.utilsProvider = utilsProvider;
        this.retryAction = retryAction;
        this.purchases = list;
        this.pendingTasks = pendingPurchaseTasks;
        this.updateListener = updateFinishedCallback;
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        // No work runs on the callback thread. The details list becomes the task's purchases list,
        // and the handler passes itself as the task's context.
        utilsProvider.getWorkerExecutor().execute(new PurchaseQueryTask(this, billingResult, productDetailsList));
    }
}
