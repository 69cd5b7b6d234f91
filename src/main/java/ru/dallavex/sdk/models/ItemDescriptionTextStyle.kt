/*
 * Two item description text styles, Small and Big, in that declaration order.
 */
package ru.dallavex.sdk.models

enum class ItemDescriptionTextStyle {
    Small,
    Big
}
