/*
 * Swaps UserInfoData items for the given instance, keeping order; a null argument returns the same
 * list without copying.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoData
import ru.dratevik.uikit.model.BaseAdapterData

internal class UserInfoReplacer {

    operator fun invoke(
        listItems: List<BaseAdapterData>,
        userInfoData: UserInfoData?
    ): List<BaseAdapterData> {
        userInfoData ?: return listItems
        return listItems.map { item ->
            if (item is UserInfoData) userInfoData else item
        }
    }
}
