/*
 * Acts as a destination predicate that is true only when the controller's l map lacks the key
 * destination.b.e, and every mode value gives the same result.
 */
package app.deferred

import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl

class DestinationFilter(
    val navController: NavControllerImpl,
    val mode: Int
) : (NavDestination) -> Boolean {
    override fun invoke(destination: NavDestination): Boolean {
        return when (mode) {
            0 -> !navController.l.containsKey(destination.b.e)

            else -> !navController.l.containsKey(destination.b.e)
        }
    }
}
