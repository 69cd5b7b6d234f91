/*
 * Wraps an already inflated activity root view as a ViewBinding and resolves its children by id
 * once, at construction; of these, only the loading layout is kept as a property.
 */
package ru.dratevik.app.common.android.ui.viewbinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import ru.dratevik.app.R

class BaseActivityBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    init {
        // Looked up without keeping a reference
        ViewBindings.findChildViewById<Toolbar>(rootView, R.id.toolbar)
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.ll_search_card)
    }

    /**
     * Null when the root has no view with this id, because findChildViewById returns null instead
     * of throwing.
     */
    val loadingLayout = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.loading_layout)
}
