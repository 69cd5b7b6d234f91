/*
 * A push-driven menu navigation to the navigationOther tab followed by one nested step toward the
 * notification list.
 */
package ru.dratevik.app.common.android.framework.navigation.push

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

class OpenPushToNotificationListNavAction : NavActionMenu {

    override val id: Int
        get() = R.id.navigationOther

    /**
     * A fresh list is created on each read, and it holds only one entry, which has a null bundle.
     */
    override val ids: List<NavActionMenu.IDAndBundle>
        get() = listOf(
            NavActionMenu.IDAndBundle(R.id.action_navigationOther_to_notificationFragment, null)
        )
}
