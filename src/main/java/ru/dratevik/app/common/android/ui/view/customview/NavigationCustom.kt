/*
 * Connects a NavigationBarView to a NavHostController. Taps navigate through navigateToMenuItem
 * with single-top and restore-state options, and a NavigationBarDestinationListener moves the
 * checked item when the destination changes by any route. navigateToDestination pops back to the
 * root of a bar section.
 */
package ru.dratevik.app.common.android.ui.view.customview

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import ru.dratevik.app.R

object NavigationCustom {

    /**
     * A selected item is reported to onItemSelected, then onSelected runs and the item's
     * destination opens; the checked item follows the destination.
     */
    @JvmStatic
    fun setupWithNavController(
        navigationBarView: NavigationBarView,
        navController: NavHostController,
        onItemSelected: (MenuItem) -> Unit,
        onSelected: () -> Unit
    ) {
        navigationBarView.setOnItemSelectedListener { item ->
            onItemSelected(item)
            onSelected()
            // Both callbacks run before navigating; returning true lets the bar show the tapped
            // item as selected.
            navigateToMenuItem(item, navController, null)
            true
        }
        navController.addOnDestinationChangedListener(
            NavigationBarDestinationListener(WeakReference(navigationBarView), navController)
        )
    }

    @JvmStatic
    fun navigateToDestination(controller: NavController, destinationId: Int) {
        when (destinationId) {
            // Home pops to homeScreen, and each other listed tab pops to its own id; passing false
            // keeps that destination on the stack.
            R.id.navigationHome -> controller.popBackStack(R.id.homeScreen, false)
            R.id.navigationBasket -> controller.popBackStack(R.id.navigationBasket, false)
            R.id.navigationCatalog -> controller.popBackStack(R.id.navigationCatalog, false)
            R.id.navigationFavorite -> controller.popBackStack(R.id.navigationFavorite, false)
            R.id.navigationOther -> controller.popBackStack(R.id.navigationOther, false)
            else -> controller.popBackStack(destinationId, false)
        }
    }

    @JvmStatic
    fun navigateToMenuItem(item: MenuItem, controller: NavController, bundle: Bundle?) {
        NavOptions.Builder().apply {
            setLaunchSingleTop(true)
            setRestoreState(true)
            setEnterAnim(R.animator.nav_default_enter_anim)
            setExitAnim(R.animator.nav_default_exit_anim)
            setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
            setPopExitAnim(R.animator.nav_default_pop_exit_anim)
            // Items whose order carries the Menu.CATEGORY_SECONDARY bit are stacked on the current
            // screen. Others pop to the graph's start destination and save the popped state, which
            // setRestoreState can bring back for that tab.
            if((item.order and Menu.CATEGORY_SECONDARY) == 0) {
                setPopUpTo(controller.graph.findStartDestination().id, false, true)
            }
        }.build().let { option ->
            try {
                // An id that cannot be reached from here makes navigate throw
                // IllegalArgumentException; it is caught, so the tap does nothing.
                controller.navigate(item.itemId, bundle, option)
            } catch (ex: IllegalArgumentException) {
            }
        }
    }
}
