// Stand-in for Varioqub remote config (no registry serves it): flag values come from an in-memory
// map that only setDefaults fills; nothing is fetched, and an unknown flag reads false.
package com.yandex.varioqub.config.model

/** One config value as text. */
class ConfigValue(private val value: String) {
    fun getValue(): String = value
}
