/*
 * Keeps a NavigationBarView's checked item in step with the NavController's destination, holding
 * the view only weakly so the listener does not keep it alive.
 */
package ru.dratevik.app.common.android.ui.view.customview

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

class NavigationBarDestinationListener(
    val viewRef: WeakReference<NavigationBarView>,
    val navHostController: NavHostController
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        viewRef.get().let { view ->
            when {
                view == null -> {
                    // Once the view has been collected, the listener unregisters itself, so later
                    // destination changes no longer reach it.
                    navHostController.removeOnDestinationChangedListener(this)
                    return
                }
                else -> {
                    val menu = view.menu
                    for (index in 0 until menu.size()) {
                        val item = menu.getItem(index)
                        // This compares with controller.currentDestination, not the destination
                        // argument; an item whose id matches is checked, and the others are not
                        // touched here.
                        val matchDestination = controller.currentDestination?.id == item.itemId
                        if (matchDestination) {
                            item.isChecked = true
                        }
                    }
                }
            }
        }
    }
}
