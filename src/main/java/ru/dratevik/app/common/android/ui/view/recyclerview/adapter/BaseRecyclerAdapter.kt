/*
 * Binds BaseAdapterData lists to holders. Each holder is built by the first constructor whose
 * matches accepts the item's view type, and handleAction is passed to it. Horizontal holders keep
 * their nested scroll position: onViewRecycled stores the layout manager state under the holder's
 * key, and a full bind restores it.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.adapter

import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseHorizontalViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolderConstructor
import ru.dratevik.uikit.model.BaseAdapterData
import timber.log.Timber

open class BaseRecyclerAdapter(
    private val viewHolderItems: List<BaseViewHolderConstructor<out BaseAdapterData, out ViewBinding>>,
    private val handleAction: (Any) -> Unit = {},
) : ListAdapter<BaseAdapterData, BaseViewHolder<BaseAdapterData, ViewBinding>>(BaseDiffUtilCallBack()) {

    // Entries outlive their rows and are replaced whenever a holder with the same key is recycled.
    var savedStates: HashMap<Int, Parcelable?> = hashMapOf()

    final override fun onBindViewHolder(holder: BaseViewHolder<BaseAdapterData, ViewBinding>, position: Int) {
        holder.bind(getItem(position))

        // This runs after bind, and a key that was never saved gives restoreState null.
        if (holder is BaseHorizontalViewHolder) {
            holder.restoreState(savedStates[holder.getStateKey()])
        }
    }

    final override fun onBindViewHolder(
        holder: BaseViewHolder<BaseAdapterData, ViewBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload rebinds the item but skips restoreState, while an empty one takes
        // the full path above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.bind(getItem(position))
        }
    }

    // The item's type is used as the view type, so some constructor's matches must accept it.
    override final fun getItemViewType(position: Int): Int = getItem(position).type

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseAdapterData, ViewBinding> {
        try {
            // A missing constructor makes !! throw, and the catch logs the class of an item with
            // that type before rethrowing.
            val viewHolderConstructor = viewHolderItems.firstOrNull { it.matches(viewType) }!!
            return viewHolderConstructor.create(parent, handleAction) as BaseViewHolder<BaseAdapterData, ViewBinding>
        } catch (e: Exception) {
            val typeItem = currentList.firstOrNull { it.type == viewType }
            Timber.d("ViewTypeError -- ${typeItem?.let { "${it::class.java.simpleName}" }}")
            throw e
        }
    }

    final override fun onViewRecycled(holder: BaseViewHolder<BaseAdapterData, ViewBinding>) {
        super.onViewRecycled(holder)
        if (holder is BaseHorizontalViewHolder<*, *>) {
            val state = holder.getLayoutManager()?.onSaveInstanceState()
            savedStates[holder.getStateKey()] = state
        }
    }
}
