/*
 * Supplies the BigSaleCacheWriter binding from the same BigSaleCacheBase.INSTANCE that the
 * BigSaleCache factory returns, so reads and writes go through one object.
 */
package ru.dratevik.app.common.storage.cache.bigsale;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class BigSaleCacheModule_ProvideBigSaleCacheWriterFactory implements Provider {
    public static BigSaleCacheWriter provideBigSaleCacheWriter(BigSaleCacheModule module) {
        // Throws NullPointerException when the module is null. The module is not used for anything
        // else.
        module.getClass();
        BigSaleCacheBase provideBigSaleCacheWriter = BigSaleCacheBase.INSTANCE;
        Preconditions.checkNotNullFromProvides(provideBigSaleCacheWriter);
        return provideBigSaleCacheWriter;
    }
}
