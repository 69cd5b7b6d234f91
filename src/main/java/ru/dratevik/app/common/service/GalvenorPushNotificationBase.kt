/*
 * Shows a Galvenor push as a system notification and builds the intents its taps open.
 * showNotification blocks the calling thread while it loads the push image, renders the app's
 * large icon into a bitmap, derives a notification id and hands all of these to
 * ShowGalvenorNotification, whose result says whether anything appeared. Only a shown push is
 * reported to Galvenor and stored in local history. buildIntent and findTargetActivity supply the
 * launch intent and the activity it targets, using the companion's extra names.
 */
package ru.dratevik.app.common.service

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import cloud.galvenor.mobile_sdk.Galvenor
import dagger.Lazy
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.notification.SystemNotification
import ru.dratevik.app.common.interactor.notification.galvenor.NotificationsGalvenorLocalSource
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.main.MainActivityReDesign
import timber.log.Timber

class GalvenorPushNotificationBase(
    val context: Context,
    private val loadGalvenorImage: LoadGalvenorImage,
    private val generateNotificationId: GenerateNotificationId,
    val systemNotification: SystemNotification,
    private val notificationsGalvenorLocalSource: Lazy<NotificationsGalvenorLocalSource>,
) : GalvenorPushNotification {

    /**
     * Uses the Default dispatcher; the SupervisorJob keeps a failing child from cancelling the
     * scope, and Galvenor's handler receives uncaught coroutine errors.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob() + Galvenor.coroutineExceptionHandler)
    val maxAttempts = 3

    /**
     * Blocks the caller until the whole sequence finishes in the scope's context, then returns
     * whether the notification was shown.
     */
    override fun showNotification(message: RemoteMessageGalvenor, customTarget: Map<String, Class<*>>?): Boolean = runBlocking(scope.coroutineContext) {

        val image = loadGalvenorImage.loadImage(message.imageUrl)

        // Render the large icon drawable into a bitmap of its intrinsic size
        val largeIconDrawable = context.getDrawable(R.drawable.ic_large_icon_notification)!!
        val largeIcon = Bitmap.createBitmap(
            largeIconDrawable.intrinsicWidth,
            largeIconDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(largeIcon)
        // Bounds must match the canvas, or the drawable keeps empty bounds and draws nothing.
        largeIconDrawable.setBounds(0, 0, canvas.width, canvas.height)
        largeIconDrawable.draw(canvas)

        val generateNotificationIdBase = generateNotificationId as GenerateNotificationIdBase
        // Adds the shared counter to the millisecond clock cut to an Int, so two pushes in the
        // same millisecond still differ: clock T with counter 6 then 7 gives T+6 and T+7.
        val notificationId = System.currentTimeMillis().toInt() + generateNotificationIdBase.idCounter.incrementAndGet()

        val showGalvenorNotification: () -> Boolean = ShowGalvenorNotification(
            message,
            this@GalvenorPushNotificationBase,
            notificationId,
            image,
            largeIcon,
            customTarget,
        )
        // Any exception while showing counts as not shown, so the receipt and history steps below
        // are skipped.
        val isNotificationShowed = try {
            showGalvenorNotification()
        } catch (e: Exception) {
            Timber.e(e, "tryRunOrDefaultError")
            Timber.e(e, "Can`t show notification.")
            false
        }
        // Galvenor receipt and local history are recorded only for pushes that were shown. A
        // missing uniqueKey is sent as an empty string.
        if (isNotificationShowed) {
            Galvenor.onPushReceived(context, message.uniqueKey ?: "")
            val receivedAt = DateUtils.formatDayMonthTime(Calendar.getInstance().time)
            notificationsGalvenorLocalSource.get().insert(receivedAt, message)
        }
        isNotificationShowed
    }

    /**
     * Extras other than the url are always added, even when null; setting the package keeps the
     * intent inside this app.
     */
    override fun buildIntent(classActivity: Class<*>, id: Int, payload: String?, uniqCampaignKey: String?, url: String?, buttonUniqKey: String?): Intent {
        return Intent(context, classActivity).apply {
            putExtra(EXTRA_PAYLOAD, payload)
            putExtra(IS_OPENED_FROM_PUSH, true)
            putExtra(EXTRA_NOTIFICATION_ID, id)
            putExtra(EXTRA_UNIQ_PUSH_KEY, uniqCampaignKey)
            putExtra(EXTRA_UNIQ_PUSH_BUTTON_KEY, buttonUniqKey)
            if (url != null) putExtra(EXTRA_PUSH_URL, url)
            `package` = context.packageName
        }
    }

    companion object {
        const val EXTRA_PAYLOAD = "push_payload"
        const val IS_OPENED_FROM_PUSH = "isOpenedFromPush"
        const val EXTRA_PUSH_URL = "push_url"
        const val EXTRA_UNIQ_PUSH_KEY = "uniq_push_key"
        const val EXTRA_UNIQ_PUSH_BUTTON_KEY = "uniq_push_button_key"
        const val EXTRA_NOTIFICATION_ID = "notification_id"
        @JvmStatic
        fun findTargetActivity(customTarget: LinkedHashMap<Regex, Class<*>>?, payload: String?): Class<*> {
            // Checks entries in insertion order and takes the first regex found anywhere in the
            // payload. A null map, a null payload or no match falls back to MainActivityReDesign.
            // With promo mapped to A, then pro to B, payload "promo/1" gives A.
            return customTarget?.entries?.firstOrNull { customTargetFromPush ->
                if (payload != null) customTargetFromPush.key.containsMatchIn(payload) else false
            }?.value ?: MainActivityReDesign::class.java
        }
    }

}
