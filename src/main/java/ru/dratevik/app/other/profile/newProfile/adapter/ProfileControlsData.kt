/*
 * Makes every profile-controls adapter item use its id as its key.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import ru.dratevik.uikit.model.BaseAdapterData

sealed class ProfileControlsData : BaseAdapterData {

    override val key: String
        get() = id
}
