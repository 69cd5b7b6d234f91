// Stand-in for Varioqub remote config (no registry serves it): flag values come from an in-memory
// map that only setDefaults fills; nothing is fetched, and an unknown flag reads false.
package com.yandex.varioqub.config

import android.content.Context
import com.yandex.varioqub.appmetricaadapter.AppMetricaAdapter
import com.yandex.varioqub.config.model.ConfigValue

object Varioqub {
    private val values = linkedMapOf<String, String>()
    private var settings: VarioqubSettings? = null

    @JvmStatic
    fun init(settings: VarioqubSettings, adapter: AppMetricaAdapter, context: Context) {
        this.settings = settings
    }

    /** Values that stand until a fetched config replaces them; here, the only values. */
    @JvmStatic
    fun setDefaults(defaults: Map<String, Any>) {
        synchronized(values) { defaults.forEach { (key, value) -> values[key] = value.toString() } }
    }

    /** With no config server there is nothing new: the fetch completes at once. */
    @JvmStatic
    fun fetchConfig(listener: OnFetchCompleteListener) {
        listener.onSuccess()
    }

    @JvmStatic
    fun activateConfig(onComplete: (() -> Unit)?) {
        onComplete?.invoke()
    }

    @JvmStatic
    fun getBoolean(key: String): Boolean = getValue(key)?.getValue()?.toBooleanStrictOrNull() ?: false

    @JvmStatic
    fun getValue(key: String): ConfigValue? = synchronized(values) { values[key] }?.let { ConfigValue(it) }

    @JvmStatic
    fun getAllKeys(): Set<String> = synchronized(values) { values.keys.toSet() }

    /** The id of the active config: the client id it was set up with. */
    @JvmStatic
    fun getId(): String = settings?.clientId.orEmpty()
}
