/*
 * Binds the search bar views under a given root into nullable properties. Each child is looked up
 * by id once, when the binding is constructed. Any id missing from the layout leaves its property
 * null, so callers need safe calls.
 */
package ru.dratevik.app.common.android.ui.viewbinding

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import ru.dratevik.app.R

class BaseSearchActivityBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * Lookups run in the property initializers, so the root must already contain the search views
     * when the binding is created. Views added later are not picked up.
     */
    val searchClear = ViewBindings.findChildViewById<ImageView>(rootView, R.id.search_clear)
    val searchField = ViewBindings.findChildViewById<EditText>(rootView, R.id.search_field)
    val callCustomMenuBtn = ViewBindings.findChildViewById<ImageView>(rootView, R.id.call_custom_menu_btn)
    val searchBackBtn = ViewBindings.findChildViewById<ImageButton>(rootView, R.id.search_back_btn)
    val searchCustomBtn = ViewBindings.findChildViewById<ImageView>(rootView, R.id.search_custom_btn)
    val searchVoice = ViewBindings.findChildViewById<ImageView>(rootView, R.id.search_voice)
    val searchBarcode = ViewBindings.findChildViewById<ImageView>(rootView, R.id.search_barcode)
    val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.progressBar)
    val menuSearch = ViewBindings.findChildViewById<ImageView>(rootView, R.id.menu_search)
}
