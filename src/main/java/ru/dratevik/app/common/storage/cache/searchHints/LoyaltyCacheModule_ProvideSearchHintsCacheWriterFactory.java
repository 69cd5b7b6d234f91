/*
 * Supplies the SearchHintsCacheWriter binding as SearchHintsCacheBase.INSTANCE, the object the
 * SearchHintsCache factory also hands out, so the hints cache and its writer share state.
 */
package ru.dratevik.app.common.storage.cache.searchHints;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class LoyaltyCacheModule_ProvideSearchHintsCacheWriterFactory implements Provider {
    public static SearchHintsCacheWriter provideSearchHintsCacheWriter(LoyaltyCacheModule module) {
        module.getClass();
        SearchHintsCacheBase provideSearchHintsCacheWriter = SearchHintsCacheBase.INSTANCE;
        // Dagger's check throws NullPointerException if INSTANCE is null, rather than injecting
        // null.
        Preconditions.checkNotNullFromProvides(provideSearchHintsCacheWriter);
        return provideSearchHintsCacheWriter;
    }
}
