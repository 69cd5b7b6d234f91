/*
 * Holds the view holder constructors for the notification list and three singleton marker items:
 * placeholder, loader and skeleton. Each marker uses a layout resource as its view type and its
 * simple class name as both id and key. The adapter can therefore map each marker to the
 * BaseSkeletonItem built from the same layout.
 */
package ru.dratevik.app.other.notification.filters

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.other.notification.list.adapter.holder.ItemNotificationHolder
import ru.dratevik.uikit.model.BaseAdapterData

object NotificationAdapterHelper {
    /**
     * Order matters, because the adapter takes the first constructor whose matches accepts a view
     * type.
     */
    val holderConstructors = listOf(
        ItemNotificationHolder.createConstructor(),
        BaseSkeletonItem(R.layout.notifications_placeholder),
        BaseSkeletonItem(R.layout.indicator_recycler_view),
        BaseSkeletonItem(R.layout.skeleton_notifications_holder)
    )

    object PleaseHolderNotification : BaseAdapterData{
        // The simple class name is fixed per object, so repeated copies of one marker always
        // compare as the same item.
        private val ID = PleaseHolderNotification::class.java.simpleName

        override val id: String = ID
        override val key: String
            get() = id
        override val type: Int = R.layout.notifications_placeholder
    }

    object LoaderNotification : BaseAdapterData{
        private val ID = LoaderNotification::class.java.simpleName

        override val id: String = ID
        override val key: String
            get() = id
        override val type: Int = R.layout.indicator_recycler_view
    }

    object SkeletonNotification : BaseAdapterData{
        private val ID = SkeletonNotification::class.java.simpleName

        override val id: String = ID
        override val key: String
            get() = id
        override val type: Int = R.layout.skeleton_notifications_holder
    }
}
