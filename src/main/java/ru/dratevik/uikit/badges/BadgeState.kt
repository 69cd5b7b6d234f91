/*
 * Sealed set of badge descriptions that HorizontalBadges switches over to choose which composable
 * to draw for each badge.
 */
package ru.dratevik.uikit.badges

sealed interface BadgeState {
    data class AdvBadge(
        val name: String?,
        val erId: String?
    ) : BadgeState

    data class ImageBadge(
        val image: String,
        val description: String?
    ) : BadgeState

    data class TextBadge(
        val title: String?,
        val background: String?,
        val description: String?,
        val titleRes: Int?,
        val backgroundRes: Int?
    ) : BadgeState
}
