/*
 * Sealed parent of the favorite pharmacies row states, whose key always equals id.
 */
package ru.dratevik.app.other.profile.newProfile.adapter.pharmacies

import ru.dratevik.uikit.model.BaseAdapterData

sealed class FavoritePharmaciesData : BaseAdapterData {

    final override val key: String get() = id
}
