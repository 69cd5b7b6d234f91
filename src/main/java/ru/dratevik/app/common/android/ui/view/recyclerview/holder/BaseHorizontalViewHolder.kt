/*
 * Holders with a nested list whose scroll state the adapter saves from getLayoutManager on recycle
 * and hands back to restoreState after bind.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.dratevik.uikit.model.BaseAdapterData

abstract class BaseHorizontalViewHolder<I : BaseAdapterData, VB : ViewBinding>(
    containerView: View,
    bind: (View) -> VB,
) : BaseViewHolder<I, VB>(containerView, bind) {

    abstract fun restoreState(state: Parcelable?)

    /**
     * Holders that return equal keys share one saved entry.
     */
    abstract fun getStateKey(): Int

    abstract fun getLayoutManager(): RecyclerView.LayoutManager?
}
