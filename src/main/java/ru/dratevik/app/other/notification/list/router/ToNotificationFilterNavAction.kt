package ru.dratevik.app.other.notification.list.router

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.other.notification.list.FilterData

class ToNotificationFilterNavAction(
    private val filterData: FilterData
) : NavAction {
    override fun getId(): Int {
        return R.id.action_notificationFragment_to_notificationFiltersFragment
    }

    override fun getArguments(): Bundle {
        // bundleOf throws at runtime unless FilterData is a Bundle-supported type such as
        // Parcelable or Serializable.
        return bundleOf("NAV_ARGUMENTS" to filterData)
    }
}
