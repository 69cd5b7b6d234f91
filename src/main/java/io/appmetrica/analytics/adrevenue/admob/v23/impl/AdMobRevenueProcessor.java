/*
 * Combines the AdMob per-format revenue processors into one processor. It offers the arguments to
 * each one in turn and stops at the first that accepts them, and it reports "AdMob" as its
 * description.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenueProcessor;

import java.util.ArrayList;

public final class AdMobRevenueProcessor implements ModuleAdRevenueProcessor {
    /**
     * Filled only in the constructor. Its order is the order in which process tries the
     * processors.
     */
    public final ArrayList<ModuleAdRevenueProcessor> processors = new ArrayList<>();

    /**
     * The order of these adds sets priority: if two processors would accept the same arguments,
     * the one added earlier handles them and the later one is never called.
     */
    public AdMobRevenueProcessor(AdRevenueContext adRevenueContext, ClientContext clientContext) {
        processors.add(new AdViewRevenueProcessor(adRevenueContext, clientContext));
        processors.add(new InterstitialAdRevenueProcessor(adRevenueContext, clientContext));
        processors.add(new RewardedAdRevenueProcessor(adRevenueContext, clientContext));
        processors.add(new RewardedInterstitialAdRevenueProcessor(adRevenueContext, clientContext));
        processors.add(new AppOpenAdRevenueProcessor(adRevenueContext, clientContext));
        processors.add(new NativeAdRevenueProcessor(adRevenueContext, clientContext));
    }

    @Override
    public final boolean process(Object... objects) {
        // The varargs array is passed on unchanged to each processor. If none returns true,
        // including when the array is empty and nobody accepts it, the result is false.
        for (ModuleAdRevenueProcessor processor: processors) {
            if (processor.process(objects)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getDescription() {
        return "AdMob";
    }
}
