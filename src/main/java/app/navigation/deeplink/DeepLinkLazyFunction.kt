/*
 * Computes one value from the given NavDeepLink's fields, chosen by caseIndex. The value is either
 * a Regex compiled from a nullable pattern string, a boolean check on a_4, or a pair of a list and
 * a pattern string built from a URI fragment. Cases 3 and 4 read the two halves of the Pair held
 * by the Lazy in j.
 */
package app.navigation.deeplink

import androidx.navigation.NavDeepLink
import androidx.navigation.NavUriUtils
import kotlin.Lazy
import kotlin.Pair
import kotlin.text.Regex

/**
 * Representation of lambdas from lazy initialization in NavDeepLink class
 */
class DeepLinkLazyFunction(val deepLink: NavDeepLink, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = with(deepLink) {
        when (caseIndex) {
            // A null pattern string gives null instead of a Regex.
            0 -> e?.let { Regex(it) }
            1 -> a_4.let { it != null && NavDeepLink.v.f(it) }
            2 -> {
                a_4?.let { uri ->
                    if (NavUriUtils.a(uri).fragment != null) {
                        val fragRegex = ArrayList<String>()
                        val fragPattern = StringBuilder()
                        NavDeepLink.a(
                            NavUriUtils.a(uri).fragment!!,
                            fragRegex,
                            fragPattern
                        )

                        Pair(fragRegex, fragPattern.toString())
                    } else null
                }
            }
            // A null Pair or a null first element yields an empty list rather than null.
            3 -> ((j as Lazy<*>).value as Pair<*, *>?)?.first as List<*>? ?: arrayListOf<Any?>()
            4 -> ((j as Lazy<*>).value as Pair<*, *>?)?.second as String?
            5 -> ((l as Lazy<*>).value as String?)?.let { Regex(it) }
            else -> n?.let { Regex(it) }
        }
    }
}
