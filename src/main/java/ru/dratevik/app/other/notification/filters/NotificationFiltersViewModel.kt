package ru.dratevik.app.other.notification.filters

import androidx.lifecycle.MutableLiveData
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.interactor.notification.module.Notification
import ru.dratevik.app.other.notification.filters.router.NotificationFilterRouter

/**
 * ViewModel для управления фильтрацией уведомлений
 */
class NotificationFiltersViewModel (val router: NotificationFilterRouter) : BaseViewModel() {

    var items: ArrayList<Any?>? = null
    var isApplying = false

    // Уведомления, по которым считаются счётчики прочитанных и непрочитанных
    var notifications: ArrayList<Notification> = ArrayList()
    private val filterMap = HashMap<Any?, Any?>()
    private val history = ArrayList<Int>()
    var pendingFilters: ArrayList<Int> = ArrayList()
    // Фильтры, передаваемые в список уведомлений при применении
    var selectedFilters: ArrayList<Int> = ArrayList()

    val filterLiveData = MutableLiveData<Any>()

    fun getFilterState() = filterLiveData

    fun getUnreadCount() : String {
        val count = notifications.filter { !it.viewed }.size
        return if (count > 0) count.toString() else ""
    }

    fun getReadCount() : String {
        val count = notifications.filter { it.viewed }.size
        return if (count > 0) count.toString() else ""
    }

}
