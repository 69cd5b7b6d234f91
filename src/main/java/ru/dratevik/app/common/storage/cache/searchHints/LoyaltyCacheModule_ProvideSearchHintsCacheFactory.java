package ru.dratevik.app.common.storage.cache.searchHints;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class LoyaltyCacheModule_ProvideSearchHintsCacheFactory implements Provider {
    public static SearchHintsCache provideSearchHintsCache(LoyaltyCacheModule module) {
        module.getClass();
        // Returns the shared SearchHintsCacheBase.INSTANCE. The getClass call above only rejects a
        // null module with NullPointerException.
        SearchHintsCacheBase provideSearchHintsCache = SearchHintsCacheBase.INSTANCE;
        Preconditions.checkNotNullFromProvides(provideSearchHintsCache);
        return provideSearchHintsCache;
    }
}
