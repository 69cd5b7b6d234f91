/*
 * Holds the filter screen's state: the notifications, the pending and selected filters, a
 * per-filter map published through LiveData, and read and unread counts taken from the
 * notifications.
 */
package ru.dratevik.app.other.notification.filters

import androidx.lifecycle.MutableLiveData
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.interactor.notification.module.Notification
import ru.dratevik.app.other.notification.filters.router.NotificationFilterRouter

/**
 * ViewModel для управления фильтрацией уведомлений
 */
class NotificationFiltersViewModel (val router: NotificationFilterRouter) : BaseViewModel() {

    var items: ArrayList<String>? = null
    /**
     * ApplyFiltersLaunch sets this to true before the result is emitted.
     */
    var isApplying = false

    // Уведомления, по которым считаются счётчики прочитанных и непрочитанных
    var notifications: ArrayList<Notification> = ArrayList()
    val filterMap = HashMap<String?, Int>()
    /**
     * Holds functions with no arguments; the code here only stores them.
     */
    val history = ArrayList<() -> Unit>()
    var pendingFilters: ArrayList<String> = ArrayList()
    // Фильтры, передаваемые в список уведомлений при применении
    var selectedFilters: ArrayList<String> = ArrayList()

    val filterLiveData = MutableLiveData<Map<String?, Int>>()

    /**
     * Returns the same MutableLiveData instance, not a read-only view.
     */
    val filterState get() = filterLiveData

    /**
     * Scans the whole list each time it is read. Zero gives an empty string, not "0"; for example,
     * 3 unread out of 5 gives "3".
     */
    val unreadCount: String get() {
        val count = notifications.filter { !it.viewed }.size
        return if (count > 0) count.toString() else ""
    }

    /**
     * Works like unreadCount but counts notifications whose viewed is true.
     */
    val readCount: String get() {
        val count = notifications.filter { it.viewed }.size
        return if (count > 0) count.toString() else ""
    }

}
