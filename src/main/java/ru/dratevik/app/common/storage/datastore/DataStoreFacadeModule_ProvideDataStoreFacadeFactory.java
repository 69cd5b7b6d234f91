package ru.dratevik.app.common.storage.datastore;

import android.content.Context;

import dagger.internal.Provider;

public abstract class DataStoreFacadeModule_ProvideDataStoreFacadeFactory implements Provider {
    public static DataStoreFacadeBase provideDataStoreFacade(
            DataStoreFacadeModule dataStoreFacadeModule,
            Context context
    ) {
        // Throws NullPointerException on a null module before anything is built.
        dataStoreFacadeModule.getClass();

        // Each call builds a new facade. Its migrations come from StartPrefMigrations, which is bound
        // to this module.
        return new DataStoreFacadeBase(context, new StartPrefMigrations(dataStoreFacadeModule));
    }
}
