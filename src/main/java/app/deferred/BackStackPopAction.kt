/*
 * Runs as a callback on a back-stack entry: it sets both shared flags to true, then passes the
 * entry, the inclusive setting and the back queue to the controller's m call.
 */
package app.deferred

import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl

import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

class BackStackPopAction(
    val poppedFlag: Ref.BooleanRef,
    val savedFlag: Ref.BooleanRef,
    val navController: NavControllerImpl,
    val inclusive: Boolean,
    val backQueue: ArrayDeque<NavBackStackEntry>
) : (NavBackStackEntry) -> Unit {
    override fun invoke(entry: NavBackStackEntry) {
        // The flags are Ref holders, so whoever holds the same references sees these writes after
        // the callback has run.
        poppedFlag.element = true
        savedFlag.element = true
        navController.m(entry, inclusive, backQueue)
    }
}
