package ru.dratevik.app.common.android.lib.mapkit

data class ClusterData(
    val count: Int,
    override val id: String?,
    override val latitude: String,
    override val longitude: String,
    override val isFavorite: Boolean
) : PinData {
    override fun withFavorite(isFavorite: Boolean) = copy(isFavorite = isFavorite)

    /**
     * Hashes the same five fields the generated equals compares, so equal clusters hash equally. A
     * null id adds 0.
     */
    override fun hashCode(): Int {
        var result = count.hashCode()
        result = result * 31 + isFavorite.hashCode()
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + latitude.hashCode()
        result = result * 31 + longitude.hashCode()
        return result
    }

    override fun toString(): String =
        "ClusterData(count=$count, isFavorite=$isFavorite, id=$id, latitude=$latitude, longitude=$longitude)"
}
