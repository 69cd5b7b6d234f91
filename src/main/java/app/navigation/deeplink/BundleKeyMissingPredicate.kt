package app.navigation.deeplink

import android.os.Bundle

/**
 * Predicate that is true when the bundle does not contain the given key.
 */
class BundleKeyMissingPredicate(val caseIndex: Int, val bundle: Bundle) : Function1<String, Boolean> {
    /**
     * Every caseIndex gives the same result: true only when the key is absent.
     */
    override operator fun invoke(paramName: String): Boolean = when (caseIndex) {
        0 -> !(bundle.containsKey(paramName))
        else -> !bundle.containsKey(paramName)
    }
}
