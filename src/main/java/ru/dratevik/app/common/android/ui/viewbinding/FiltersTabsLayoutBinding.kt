/*
 * Binds the filter and sorting header views under a given root into nullable properties. Each
 * child is resolved by id once, in its initializer at construction, so the root must already hold
 * these views when the binding is created. An id absent from the layout yields a null property
 * instead of an error, so callers use safe calls on every view.
 */
package ru.dratevik.app.common.android.ui.viewbinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import ru.dratevik.app.R

class FiltersTabsLayoutBinding(private val root: View) : ViewBinding {
    override fun getRoot(): View = root

    val collapsingToolbar = ViewBindings.findChildViewById<CollapsingToolbarLayout>(root, R.id.fl_filter_tab)
    val selectedSorting = ViewBindings.findChildViewById<TextView>(root, R.id.selected_sorting)
    val selectedSortingLayout = ViewBindings.findChildViewById<FrameLayout>(root, R.id.selected_sorting_layout)

    val filterCustomMenuBtnLayout = ViewBindings.findChildViewById<FrameLayout>(root, R.id.filter_custom_menu_btn_layout)
    val filterCustomMenuBtn = ViewBindings.findChildViewById<TextView>(root, R.id.filter_custom_menu_btn)

    val appBarFilter = ViewBindings.findChildViewById<AppBarLayout>(root, R.id.app_bar_filter_layout)
}
