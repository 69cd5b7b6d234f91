/*
 * Acts as a key predicate that is true only when deepLink.c() does not contain the key, and every
 * mode value runs the same test.
 */
package app.deferred

import androidx.navigation.NavDeepLink

class DeepLinkKeyFilter(
    val deepLink: NavDeepLink,
    val mode: Int
) : (String) -> Boolean {
    override fun invoke(key: String): Boolean {
        return when (mode) {
            0 -> !deepLink.c().contains(key)

            else -> !deepLink.c().contains(key)
        }
    }
}
