/*
 * Singleton list item for the horizontal progress bar layout; its id and key are fixed strings.
 */
package ru.dratevik.app.other.profile.newProfile.adapter.pharmacies

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data object FavoritePharmacyLoaderData : BaseAdapterData {
    override val type: Int
        get() = R.layout.progress_bar_horizontal

    override val id: String
        get() = "FavoritePharmacyLoaderData"

    override val key: String
        get() = "FavoritePharmacyLoaderData"
}
