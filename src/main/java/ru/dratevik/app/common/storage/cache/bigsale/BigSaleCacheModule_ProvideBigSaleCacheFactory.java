/*
 * Supplies the BigSaleCache binding as the shared BigSaleCacheBase.INSTANCE. The module argument
 * is only null-checked through getClass, and Dagger's checkNotNullFromProvides rejects a null
 * instance.
 */
package ru.dratevik.app.common.storage.cache.bigsale;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class BigSaleCacheModule_ProvideBigSaleCacheFactory implements Provider {
    public static BigSaleCache provideBigSaleCache(BigSaleCacheModule module) {
        module.getClass();
        BigSaleCacheBase provideBigSaleCache = BigSaleCacheBase.INSTANCE;
        Preconditions.checkNotNullFromProvides(provideBigSaleCache);
        return provideBigSaleCache;
    }
}
