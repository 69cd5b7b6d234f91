package ru.dratevik.app.common.network.okhttpgraph

import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider

/**
 * Hands the BFF client to the remote sources, over the Apollo client of OkHttpClientGraphQLMModule.
 */
@Module
class OBffClientModule {

    @Provides
    @Singleton
    fun provideBffClient(
        dispatcherProvider: DispatcherProvider,
        apolloClient: ApolloClient,
        stringProvider: StringProvider,
    ): BffClient = BffClientImpl(dispatcherProvider, apolloClient, stringProvider)
}
