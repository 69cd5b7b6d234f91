/*
 * Wraps one SDK Banner, and only code in the same module can construct it.
 */
package ru.dratevik.app.purchase.summary.facade.present

import ru.dallavex.sdk.models.Banner

data class Present internal constructor(
    val banner: Banner
)
