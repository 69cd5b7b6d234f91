/*
 * Caches billing info keyed by product id, loaded once from storage at construction, together with
 * a flag for whether the first in-app check has happened. Reads come only from memory. Each
 * change, whether an update or the first marking of the flag, writes all cached values plus the
 * flag back through a single saveInfo call, so storage always receives the full state, not a diff.
 */
package io.appmetrica.analytics.billingv6.impl;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoStorage;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class BillingInfoManagerImpl implements BillingInfoManager {

    /**
     * Insertion ordered, so the saved list follows the order in which product ids were first seen.
     * Replacing an existing id keeps its old position.
     */
    public final LinkedHashMap<String, BillingInfo> infoByProductId;
    public final BillingInfoStorage storage;
    public boolean firstInappCheckDone;

    public BillingInfoManagerImpl(BillingInfoStorage storage) {
            this.storage = storage;
            this.firstInappCheckDone = storage.isFirstInappCheckOccurred();
            LinkedHashMap<String, BillingInfo> map = new LinkedHashMap<>();
            // If storage holds two entries with the same productId, the later one replaces the
            // earlier, but it keeps the earlier one's position.
            for (Object item : storage.getBillingInfo()) {
                BillingInfo info = (BillingInfo) item;
                map.put(info.productId, info);
            }
            this.infoByProductId = map;
    }

    @Override
    public final BillingInfo get(String productId) {
        // Returns null for an id that was never loaded or updated.
        return infoByProductId.get(productId);
    }

    @Override
    public final boolean isFirstInappCheckOccurred() {
        return firstInappCheckDone;
    }

    @Override
    public final void markFirstInappCheckOccurred() {
        // Only the first call changes the flag and saves. Every later call returns without
        // touching storage.
        if (!firstInappCheckDone) {
            firstInappCheckDone = true;
            storage.saveInfo(
                    CollectionsKt.toList(infoByProductId.values()),
                    firstInappCheckDone
            );
        }
    }

    @Override
    public final void update(Map<String, BillingInfo> updateBillingInfo) {
        // The keys of the passed map are ignored; each value is stored under its own productId.
        // For example, an entry "x" -> info with productId "y" ends up under "y".
        for(BillingInfo updateInfo : updateBillingInfo.values()) {
            infoByProductId.put(updateInfo.productId, updateInfo);
        }
        // Saves even when the passed map is empty, rewriting the unchanged state.
        storage.saveInfo(
                CollectionsKt.toList(infoByProductId.values()),
                firstInappCheckDone
        );
    }
}
