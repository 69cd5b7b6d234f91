/*
 * Returns the adapter list with each ProfileNotificationsData item swapped for the given one; a
 * null argument returns the original list untouched, so no item is removed.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.adapter.ProfileNotificationsData
import ru.dratevik.uikit.model.BaseAdapterData

internal class ProfileNotificationsReplacer {

    operator fun invoke(
        listItems: List<BaseAdapterData>,
        profileNotificationsData: ProfileNotificationsData?
    ): List<BaseAdapterData> {
        profileNotificationsData ?: return listItems
        return listItems.map { item ->
            if (item is ProfileNotificationsData) profileNotificationsData else item
        }
    }
}
