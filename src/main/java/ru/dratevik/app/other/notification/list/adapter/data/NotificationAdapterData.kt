/*
 * Builds the list-row model for one notification, either from a server Notification or from a
 * locally stored Room entity. Both constructors route row clicks to the same two view-model calls.
 * Identity for the list comes from id and key, while equals and hashCode compare the shown
 * content.
 */
package ru.dratevik.app.other.notification.list.adapter.data

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.notification.module.Notification
import ru.dratevik.app.common.storage.room.entitiies.NotificationsGalvenorRoomEntity
import ru.dratevik.app.other.notification.list.NotificationViewModel
import ru.dratevik.uikit.model.BaseAdapterData

class NotificationAdapterData(
    val notificationId: String,
    val title: String,
    val text: String,
    val date: String?,
    val notificationType: String?,
    val eventType: String?,
    val orderId: Int,
    val orderStatus: Int,
    var viewed: Boolean,
    val deepLink: String?,
    val localNotification: Boolean,
    val onOrderClickListener: (NotificationAdapterData) -> Unit,
    val onEventClickListener: (NotificationAdapterData) -> Unit
): BaseAdapterData {

    /**
     * For server notifications, a missing title or text becomes an empty string, deepLink is null
     * and localNotification is false. The date uses the formatted dateCreate and falls back to the
     * raw date.
     */
    constructor(notification: Notification, model: NotificationViewModel): this(
        notification.id.toString(),
        notification.title ?: "",
        notification.text ?: "",
        formatDateCreate(notification.dateCreate) ?: notification.date,
        notification.type,
        notification.eventType,
        notification.orderId,
        notification.orderStatus,
        notification.viewed,
        null,
        false,
        { model.openOrderDetails(it) },
        { model.openDiscountsOrPromos(it) }
    )

    /**
     * For local notifications, the event type is always "stock", orderId and orderStatus are -1,
     * and deepLink is the entity's pushLink. An empty description falls back to the title, so
     * searchText then holds the title twice.
     */
    constructor(entity: NotificationsGalvenorRoomEntity, model: NotificationViewModel): this(
        entity.id,
        entity.title,
        entity.description.ifEmpty { entity.title },
        entity.currentDate,
        "event",
        "stock",
        -1,
        -1,
        entity.isViewed,
        entity.pushLink,
        true,
        { model.openOrderDetails(it) },
        { model.openDiscountsOrPromos(it) }
    )

    private companion object {
        // dateCreate holds a Unix timestamp in seconds
        private fun formatDateCreate(dateCreate: String?): String? {
            // Null or non-numeric input such as "" or "12a" returns null, which makes the caller
            // use notification.date.
            val seconds = dateCreate?.toLongOrNull() ?: return null
            val formatter = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale("ru", "RU"))
            val cal = Calendar.getInstance(Locale.ENGLISH)
            // Seconds become epoch millis before formatting in the formatter's default time zone.
            // For example, "86400" gives 86,400,000 ms, which is "02.01.1970 00:00" in UTC.
            cal.timeInMillis = seconds * 1000L
            return formatter.format(cal.time)
        }
    }

    /**
     * The class-name prefix yields ids such as "NotificationAdapterData_42". key reuses this same
     * string.
     */
    private val itemId: String? = "${NotificationAdapterData::class.simpleName}_$notificationId"
    override val id: String get() = itemId.orEmpty()

    override val key: String get() = id

    override val type: Int = R.layout.notification_item

    /**
     * Every data field and the layout type are compared, but the two click lambdas are not. Items
     * with the same data are therefore equal even when built against different view models.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotificationAdapterData

        if (notificationId != other.notificationId) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (date != other.date) return false
        if (notificationType != other.notificationType) return false
        if (eventType != other.eventType) return false
        if (orderId != other.orderId) return false
        if (orderStatus != other.orderStatus) return false
        if (viewed != other.viewed) return false
        if (deepLink != other.deepLink) return false
        if (localNotification != other.localNotification) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Only some of the fields that equals checks are summed here. Equal items always hash alike,
     * while unequal ones may collide.
     */
    override fun hashCode(): Int {
        var result = notificationId.hashCode()
        result += title.hashCode()
        result += text.hashCode()
        result += (date?.hashCode() ?: 0)
        result += viewed.hashCode()
        return result
    }

    override fun toString(): String =
        "NotificationAdapterData(notificationId=$notificationId, title=$title, text=$text, date=$date, " +
                "type=$notificationType, eventType=$eventType, orderId=$orderId, orderStatus=$orderStatus, viewed=$viewed, " +
                "deepLink=$deepLink, isLocalNotification=$localNotification, onOrderClickListener=$onOrderClickListener, " +
                "onEventClickListener=$onEventClickListener)"

    /**
     * Title and text are never null, so both are always joined. An empty one leaves a newline at
     * the edge, which the holder trims away.
     */
    val searchText = listOfNotNull(title, text).joinToString("\n")
}
