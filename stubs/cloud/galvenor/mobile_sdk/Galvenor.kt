// Stand-in for the Galvenor push and customer-data SDK (no registry serves it): it keeps what the app
// hands it in memory and sends nothing.
package cloud.galvenor.mobile_sdk

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppCallback
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import cloud.galvenor.mobile_sdk.pushes.GalvenorPushService
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The device gets a random uuid at init; subscribers that come earlier hear it then. Push tokens,
 * the push services and the in-app callback are kept; operations and push events go nowhere.
 */
object Galvenor {
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e("Galvenor", throwable.message, throwable)
    }

    private var deviceUuid: String? = null
    private val uuidSubscribers = mutableListOf<(String) -> Unit>()
    private var pushServices: List<GalvenorPushService> = emptyList()
    private val pushTokens = mutableMapOf<GalvenorPushService, String>()
    private var inAppCallback: InAppCallback? = null

    fun init(application: Application, configuration: GalvenorConfiguration, pushServices: List<GalvenorPushService>) {
        val uuid = UUID.randomUUID().toString()
        val waiting = synchronized(this) {
            this.pushServices = pushServices.toList()
            if (deviceUuid == null) deviceUuid = uuid
            uuidSubscribers.toList().also { uuidSubscribers.clear() }
        }
        waiting.forEach { it(deviceUuid ?: uuid) }
    }

    fun subscribeDeviceUuid(subscription: (String) -> Unit) {
        val uuid = synchronized(this) {
            deviceUuid.also { if (it == null) uuidSubscribers.add(subscription) }
        }
        if (uuid != null) subscription(uuid)
    }

    fun updatePushToken(context: Context, token: String, pushService: GalvenorPushService) {
        synchronized(this) { pushTokens[pushService] = token }
    }

    fun onPushClicked(context: Context, intent: Intent) {}

    /** The link that a Galvenor notification put on the intent that it opens. */
    fun getUrlFromPushIntent(intent: Intent?): String? = intent?.getStringExtra("push_url")

    fun onPushReceived(context: Context, uniqKey: String) {}

    fun executeAsyncOperation(context: Context, operationSystemName: String, operationBody: OperationBodyRequestBase) {}

    fun registerInAppCallback(callback: InAppCallback) {
        inAppCallback = callback
    }
}
