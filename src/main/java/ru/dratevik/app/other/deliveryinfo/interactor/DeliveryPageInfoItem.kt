/*
 * Holds one section's main text plus the title/text pairs built from its description fragments.
 */
package ru.dratevik.app.other.deliveryinfo.interactor

data class DeliveryPageInfoItem(
    val mainDescription: String,
    val description: List<Pair<String, String>>
)
