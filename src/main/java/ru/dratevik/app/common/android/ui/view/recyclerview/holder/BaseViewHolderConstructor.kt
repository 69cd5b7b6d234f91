/*
 * Factory for one kind of holder: the adapter asks matches about a view type, then calls create
 * with the parent and its action callback.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ru.dratevik.uikit.model.BaseAdapterData

abstract class BaseViewHolderConstructor<I : BaseAdapterData, VB : ViewBinding> {

    abstract fun create(group: ViewGroup, handleAction: (Any) -> Unit): BaseViewHolder<I, VB>

    open fun matches(type: Int) = getLayoutResId == type

    abstract val getLayoutResId: Int

    companion object {
        /**
         * Passes a no-op callback, so any actions from this holder are dropped.
         */
        fun createViewHolder(
            viewHolderConstructor: BaseViewHolderConstructor<out BaseAdapterData, out ViewBinding>,
            group: ViewGroup
        ): BaseViewHolder<*, *> = viewHolderConstructor.create(group) {}
    }
}
