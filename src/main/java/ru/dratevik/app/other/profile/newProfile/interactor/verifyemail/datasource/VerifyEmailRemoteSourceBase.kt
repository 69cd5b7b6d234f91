/*
 * Sends the email-verification mutation through the shared GraphQL remote source and reduces its
 * response to one flag. The class supplies three hooks for BaseGraphRemoteSource: which operation
 * to build, how to map the returned data, and what to do when a request fails.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.verifyemail.datasource

import com.apollographql.apollo3.ApolloClient

import ru.dratevik.app.VerifyEmailMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.other.profile.newProfile.interactor.verifyemail.VerifyEmailRemoteSource

import timber.log.Timber

class VerifyEmailRemoteSourceBase(
    client: ApolloClient,
    baseRemoteSourceFacade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<VerifyEmailMutation.Data, Boolean>(client, baseRemoteSourceFacade),
    VerifyEmailRemoteSource {

    /**
     * A new mutation object with no arguments is built on every call.
     */
    override fun getOperation(): VerifyEmailMutation = VerifyEmailMutation()

    override fun onRequestError(error: Exception) {
        // Only the message is copied into a new Exception, so the logged throwable has this
        // method's stack trace and no cause; it is logged at info level.
        val exception = Exception(error.message)
        Timber.i(exception, "VerifyEmailRemoteSourceBase")
    }

    /**
     * The result is nullable, so a null flag in the response passes through as null.
     */
    override fun mapData(data: VerifyEmailMutation.Data): Boolean? = data.sendVerificationEmail
}
