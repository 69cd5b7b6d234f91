/*
 * Hands out values on demand: the kind number fixed at construction picks one branch, and each
 * invoke call runs that branch afresh. Most branches build a new object, fetch a shared instance
 * or throw, and many only return Unit. The second constructor discards both of its arguments and
 * fixes kind 25, which builds a remote-config snapshot from static Varioqub calls.
 */
package app.deferred

import kotlinx.serialization.json.JsonPrimitive
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateViewModelFactory

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.yandex.varioqub.config.Varioqub
import com.yandex.varioqub.config.model.ConfigValue

import dagger.hilt.EntryPoints

import kotlin.text.CharDirectionality

import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.common.model.constants.Constants
import ru.dratevik.app.developer.DeveloperMainViewModels
import ru.dratevik.app.developer.ui.screen.configinfo.RemoteConfigState

/** Produces one of several deferred values, chosen by [kind]. */
class LazyProvider(val kind: Int) : Function0<Any?> {

    /**
     * The arguments are not kept; only the kind is set.
     */
    constructor(models: DeveloperMainViewModels, pub: Varioqub) : this(25)

    override fun invoke(): Any? {
        // Any kind not listed, including negative numbers or numbers above 28, yields Unit.
        return when (kind) {
            0 -> SavedStateViewModelFactory()
            1 -> Unit
            2 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            // The entry point is looked up anew on every call, so the returned host URL reflects
            // the helper's current setting.
            3 -> (EntryPoints.get(
                DratevikApplication.getInstance(),
                Constants.ConstantsEntryPoint::class.java
            ) as Constants.ConstantsEntryPoint).apiSettingsHelper.getHostUrl()
            4 -> null
            // The map goes from each directionality's numeric value to its entry; if two entries
            // shared a value, associateBy would keep the later one.
            5 -> CharDirectionality.entries.associateBy { it.value }
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            // Kind 10 built catalog.promolist.offlinepromo.OfflinePromoDialogFragment, which this source
            // tree lacks; nothing asks for kind 10.
            10 -> throw UnsupportedOperationException("OfflinePromoDialogFragment is not in this source tree")
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> Unit
            16 -> Float.POSITIVE_INFINITY
            17 -> Unit
            18 -> Unit
            19 -> Unit
            // Each call makes a separate state holder starting at false, so two callers never
            // share one.
            20 -> mutableStateOf(false)
            21 -> mutableStateOf(false)
            22 -> FirebaseMessaging.getInstance()
            23 -> Gson()
            24 -> Gson()
            25 -> {
                // Keys and values are read in separate calls, so a key with no value maps to null.
                val configId = Varioqub.getId()
                val params = Varioqub.getAllKeys().associateWith { Varioqub.getValue(it) }
                // Each flag is on only when its value is exactly "true".
                RemoteConfigState(
                    configId,
                    params.mapValues { (_, value: ConfigValue?) ->
                        val value = value?.getValue()
                        // The comparison with true turns every outcome into a plain Boolean:
                        // "false" gives false, "yes" gives null and then false, and a null
                        // ConfigValue also gives false.
                        JsonPrimitive(when (value) {
                            "true" -> true
                            "false" -> false
                            else -> null
                        } == true)
                    }.toList()
                )
            }

            26 -> Unit
            27 -> mutableStateOf(false)
            28 -> Unit
            else -> Unit
        }
    }
}
