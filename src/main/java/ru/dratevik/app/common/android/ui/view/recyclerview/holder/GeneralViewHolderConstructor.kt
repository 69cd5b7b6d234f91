/*
 * Creates a holder by inflating its layout into the parent without attaching it and handing the
 * view to a lambda, and matches only its own layout id.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ru.dratevik.uikit.model.BaseAdapterData

class GeneralViewHolderConstructor<I : BaseAdapterData, VB : ViewBinding>(
    override val getLayoutResId: Int,
    private val createViewHolder: (View) -> BaseViewHolder<I, VB>,
) : BaseViewHolderConstructor<I, VB>() {

    private val canHandle = { type: Int -> type == getLayoutResId }

    /**
     * handleAction is not passed on, so these holders cannot send actions to the adapter.
     */
    override fun create(group: ViewGroup, handleAction: (Any) -> Unit) =
        createViewHolder(LayoutInflater.from(group.context).inflate(getLayoutResId, group, false))

    override fun matches(type: Int): Boolean = canHandle(type)
}
