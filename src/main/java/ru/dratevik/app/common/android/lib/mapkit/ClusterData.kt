package ru.dratevik.app.common.android.lib.mapkit

/**
 * A cluster pin (count of pharmacies at a point). Only MapYandexMyPharmacyGraphFragment checks for
 * it; nothing in this tree builds one. It comes from an older PinData (id?, latitude, longitude,
 * isFavorite, withFavorite); against the current PinData a cluster has no title, subtitle or
 * selection state of its own.
 */
data class ClusterData(
    val count: Int,
    override val id: String,
    val latitude: String,
    val longitude: String,
    val isFavorite: Boolean,
    override val title: String = "",
    override val subtitle: String = "",
    override val isVisible: Boolean = true,
) : PinData {
    fun withFavorite(isFavorite: Boolean) = copy(isFavorite = isFavorite)

    /** A cluster has no selection state, so it is returned unchanged. */
    override fun withSelected(isSelect: Boolean): PinData = this
}
