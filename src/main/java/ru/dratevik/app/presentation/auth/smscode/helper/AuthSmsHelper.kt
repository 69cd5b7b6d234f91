/*
 * Reads SMS verification codes through the Play services SMS retriever. The caller builds a
 * receiver with getSmsReceiver and passes it to register. register subscribes the receiver to the
 * retrieval broadcast and, when Google services are available, starts the user-consent request. A
 * message text reaches the caller either through the receiver's callback or, once the consent
 * activity returns, through handleActivityIntentResult, which reads it under getSmsMessageKey.
 */
package ru.dratevik.app.presentation.auth.smscode.helper

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import ru.dratevik.app.common.android.lib.service.GetAvailableService
import ru.dratevik.app.common.android.lib.service.ServiceType
import ru.dratevik.app.other.auth.smscode.helper.IAuthSmsHelper

/**
 * SMS code reading through Google's SMS retriever: with Google services the user-consent request is
 * started when the receiver is registered, and each retrieved message goes to the callback.
 */
class AuthSmsHelper(
    private val getAvailableService: GetAvailableService,
) : IAuthSmsHelper {

    /**
     * The consent activity's result intent carries the message under this same extra, which
     * handleActivityIntentResult relies on.
     */
    override fun getSmsMessageKey(): String = SmsRetriever.EXTRA_SMS_MESSAGE

    override fun getSmsReceiver(onMessage: (String) -> Unit): BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Any other action, missing extras or a status extra that is not a Status makes
                // the receiver return without calling onMessage.
                if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
                val extras = intent.extras ?: return
                val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
                // Only a successful retrieval passes the text on; a timeout status is dropped, and
                // so is a null message text.
                if (status.statusCode == CommonStatusCodes.SUCCESS) {
                    extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)?.let(onMessage)
                }
            }
        }

    override fun register(activity: Activity, receiver: BroadcastReceiver) {
        // Registered as exported, but only broadcasters holding SmsRetriever.SEND_PERMISSION can
        // deliver to it.
        ContextCompat.registerReceiver(
            activity,
            receiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
        // The consent request starts only when Google services are the available service; a null
        // sender means a message from any sender is accepted.
        if (getAvailableService.serviceType == ServiceType.Gms) {
            SmsRetriever.getClient(activity).startSmsUserConsent(null)
        }
    }

    override fun handleActivityIntentResult(result: ActivityResult, onMessage: (String?) -> Unit) {
        // A cancelled or failed consent activity calls nothing; an OK result can still hand
        // onMessage a null when the extra is missing.
        if (result.resultCode == Activity.RESULT_OK) {
            onMessage(result.data?.getStringExtra(getSmsMessageKey()))
        }
    }
}
