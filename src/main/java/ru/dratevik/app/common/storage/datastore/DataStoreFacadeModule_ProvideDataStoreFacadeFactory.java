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

        // Each call builds a new facade. Migrations come from a reference bound to this module's
        // produceDatastoreMigration(Context), which returns a List.
        return new DataStoreFacadeBase(context, new DataStoreFacadeModule$provideDataStoreFacade$1(
                1,
                dataStoreFacadeModule,
                DataStoreFacadeModule.class,
                "produceDatastoreMigration",
                "produceDatastoreMigration(Landroid/content/Context;)Ljava/util/List;",
                0)
        );
    }
}
