/*
 * Handles the result of a billing step. A non-zero response code ends the update at once.
 * Otherwise, for the "inapp" and then the "subs" product type, the task registers a
 * PurchaseHistoryListener in the pending task set and starts an async history query. If the client
 * is not ready, it unregisters that listener again and reports the update as finished.
 */
package io.appmetrica.analytics.billingv6.impl;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchaseHistoryParams;

import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PurchaseHistoryQueryTask extends SafeRunnable {
    public final BillingUpdateContext context;
    public final BillingResult billingResult;

    public PurchaseHistoryQueryTask(BillingUpdateContext billingUpdateContext, BillingResult billingResult) {
        super();
        this.context = billingUpdateContext;
        this.billingResult = billingResult;
    }

    @Override // io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable
    public final void runSafety() {
        BillingUpdateContext context = this.context;
        BillingResult billingResult = this.billingResult;
        // In the Play Billing library, 0 is the OK response code; any other code stops here, and
        // no history query is made.
        if (billingResult.getResponseCode() != 0) {
            context.updateListener.onUpdateFinished();
            return;
        }
        // Both product types go through the same steps, in this order.
        for (String str : (List<String>) CollectionsKt.listOf(new String[]{"inapp", "subs"})) {
            PurchaseHistoryListener listener = new PurchaseHistoryListener(context.billingConfig, context.billingClient, context.utilsProvider, str, context.pendingTasks, context.updateListener);
            // The listener is registered before the query starts, so it is already tracked in
            // pendingTasks while the async call is running.
            context.pendingTasks.listeners.add(listener);
            if (context.billingClient.isReady()) {
                QueryPurchaseHistoryParams historyParamsInapp = QueryPurchaseHistoryParams.newBuilder().setProductType(str).build();
                context.billingClient.queryPurchaseHistoryAsync(historyParamsInapp, listener);
            } else {
                // This branch can run once per product type, so onUpdateFinished may be called
                // twice in one run.
                context.pendingTasks.removeListener(listener);
                context.updateListener.onUpdateFinished();
            }
        }
    }
}
