/*
 * Handles a product details response on the worker thread. An error code or an empty list ends the
 * update. Otherwise, the task registers a PurchasesListener and starts an async purchases query
 * for the handler's product type, or ends the update if the client is not ready. In every case, it
 * finally removes the originating handler from the pending task set.
 */
package io.appmetrica.analytics.billingv6.impl;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

import java.util.List;

public final class PurchaseQueryTask extends SafeRunnable {
    public final ProductDetailsHandler context;
    public final BillingResult billingResult;
    public final List purchases;

    public PurchaseQueryTask(ProductDetailsHandler productDetailsHandler, BillingResult billingResult, List list) {
        super();
        this.context = productDetailsHandler;
        this.billingResult = billingResult;
        this.purchases = list;
    }

    @Override // io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable
    public final void runSafety() {
        ProductDetailsHandler context = this.context;
        BillingResult billingResult = this.billingResult;
        List purchases = this.purchases;
        // A successful response with no details still ends the update, since there is nothing to
        // match purchases against.
        if (billingResult.getResponseCode() != 0 || purchases.isEmpty()) {
            context.updateListener.onUpdateFinished();
        } else {
            // The listener gets both the handler's earlier purchase list and the details list just
            // received.
            PurchasesListener listener = new PurchasesListener(context.utilsProvider, context.retryAction, context.purchases, purchases, context.pendingTasks, context.updateListener);
            context.pendingTasks.listeners.add(listener);
            if (context.billingClient.isReady()) {
                QueryPurchasesParams purchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(context.productType)
                        .build();
                        // The listener is already in pendingTasks at this point, so it stays
                        // tracked until it removes itself.
                        context.billingClient.queryPurchasesAsync(purchasesParams, listener);
            } else {
                context.pendingTasks.removeListener(listener);
                context.updateListener.onUpdateFinished();
            }
        }
        // Runs on every path, after any new listener has been added. The handler's own entry is
        // therefore dropped only once its follow-up work is registered or the update has been
        // finished.
        context.pendingTasks.removeListener(context);
    }
}
