/*
 * Adapts a navigation bar's item-selected callback to a Kotlin function: each selected menu item
 * is handed to onItemSelected, and the listener always reports the event as handled.
 */
package ru.dratevik.app.common.android.ui.view.customview;

import android.view.MenuItem;

import androidx.navigation.NavHostController;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import kotlin.jvm.functions.Function1;

import ru.dratevik.app.common.android.framework.activivty.MainActivityStateHandler;

public final class NavigationItemSelectedListener implements NavigationBarView.OnItemSelectedListener {

    public final Function1 onItemSelected;
    public final NavHostController navController;
    public final MainActivityStateHandler activity;
    public final BottomNavigationView bottomNav;

    public NavigationItemSelectedListener(Function1 onItemSelected, NavHostController navController, MainActivityStateHandler activity, BottomNavigationView bottomNav) {
        this.onItemSelected = onItemSelected;
        this.navController = navController;
        this.activity = activity;
        this.bottomNav = bottomNav;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Returning true tells the navigation bar to display the item as selected, whatever the
        // function did with it.
        onItemSelected.invoke(item);
        return true;
    }
}
