package ru.dratevik.app.common.android.ui.viewbinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import ru.dratevik.app.R

/**
 * Nullable: each lookup returns null when root has no view with that id, so callers must
 * null-check.
 */
class BaseActivityBinding(override val root: View) : ViewBinding {
    init {
        // Looked up without keeping a reference
        ViewBindings.findChildViewById<Toolbar>(root, R.id.toolbar)
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.ll_search_card)
    }

    val loadingLayout = ViewBindings.findChildViewById<FrameLayout>(root, R.id.loading_layout)
}
