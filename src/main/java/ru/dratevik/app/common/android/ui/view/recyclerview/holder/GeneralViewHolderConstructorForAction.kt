/*
 * Creates holders through a lambda that also gets a callback forwarding to the adapter's
 * handleAction, with matching decided by a predicate.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ru.dratevik.uikit.model.BaseAdapterData

class GeneralViewHolderConstructorForAction<I : BaseAdapterData, VB : ViewBinding>(
    override val getLayoutResId: Int,
    private val createViewHolder: (View, (Any) -> Unit) -> BaseViewHolder<I, VB>,
    private val canHandle: (Int) -> Boolean,
) : BaseViewHolderConstructor<I, VB>() {

    /**
     * Without a predicate, a view type matches only when it equals the layout id.
     */
    constructor(
        getLayoutResId: Int,
        createViewHolder: (View, (Any) -> Unit) -> BaseViewHolder<I, VB>,
    ) : this(getLayoutResId, createViewHolder, { type: Int -> type == getLayoutResId })

    override fun create(group: ViewGroup, handleAction: (Any) -> Unit) =
        createViewHolder(LayoutInflater.from(group.context).inflate(getLayoutResId, group, false)) { action ->
            handleAction(action)
        }

    /**
     * A custom predicate can accept view types other than the layout id, such as ListType
     * ordinals.
     */
    override fun matches(type: Int): Boolean = canHandle(type)
}
