/*
 * Sealed base for user-info rows; key always equals id.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import ru.dratevik.uikit.model.BaseAdapterData

sealed class UserInfoData : BaseAdapterData {
    override val key: String get() = id
}
