/*
 * Asks the server to send an SMS code to a phone and returns the mutation's Boolean result.
 */
package ru.dratevik.app.other.auth.smscode.graph.getsms

import ru.dratevik.app.other.auth.smscode.graph.getsms.datasource.AuthSMSCodeGraphRemoteSource
import ru.dratevik.app.other.auth.smscode.graph.getsms.datasource.AuthSMSCodeGraphRemoteSourceBase

class GetCodeInteractorBase(
    private val authSMSCodeGraphRemoteSource: AuthSMSCodeGraphRemoteSource
) : GetCodeInteractor {

        /**
         * A null phone becomes an empty string. It is assigned before execute so that getOperation
         * can read it.
         */
        suspend fun invoke(phone: String?, isResend: Boolean): Boolean {
            (authSMSCodeGraphRemoteSource as AuthSMSCodeGraphRemoteSourceBase).phone = phone ?: ""

            val isSent = authSMSCodeGraphRemoteSource.execute()
            return isSent.getOrThrow()
        }
}
