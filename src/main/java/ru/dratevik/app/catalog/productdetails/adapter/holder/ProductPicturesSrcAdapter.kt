/*
 * Shows a list of picture source strings in a RecyclerView, inflating one layout per row and
 * loading each source into the row's image with a placeholder view. As a ListAdapter it compares
 * submitted lists with the nested callback, so callers hand over new lists rather than changing
 * the current one. Each bind attaches a PictureClickListener built from that row's binding, its
 * source string and this adapter.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadPicture
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.viewbinding.BaseViewHolderBinding
import ru.dratevik.app.databinding.ItemProductPicturesBinding

class ProductPicturesSrcAdapter : ListAdapter<String, RecyclerView.ViewHolder>(SleepNightDiffCallback()) {

    private val layoutId: Int = R.layout.item_product_pictures

    /**
     * Starts as a no-op lambda, so calling it before a caller assigns a handler does nothing.
     */
    var onPictureClick: ((Int) -> Unit) = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(
            layoutId,
            parent,
            false
        )
        // viewType is ignored: every row gets this holder, so the adapter has a single row type.
        return ReviewItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ReviewItemViewHolder is handled; any other holder type would be left unbound.
        when (holder) {
            is ReviewItemViewHolder -> {
                val item = getItem(position)
                val binding = holder.binding
                // Set on every bind, so a recycled row always shows its frame, whatever state it
                // was left in.
                binding.pictureFrame.setVisible(true)

                binding.image.loadPicture(
                    picture = item,
                    placeholder = binding.placeholder,
                    callback = PictureClickListener(binding, item, this)
                )
            }
        }
    }

    inner class ReviewItemViewHolder(override val rootView: View) : BaseViewHolderBinding<ItemProductPicturesBinding>(
        rootView = rootView,
        bind = ItemProductPicturesBinding::bind
    )

    class SleepNightDiffCallback : DiffUtil.ItemCallback<String>() {

        override fun areItemsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            // The string itself is the identity, so two equal sources in one list count as the
            // same item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            // DiffUtil only calls this after areItemsTheSame returned true, so the strings are
            // already equal and their hash codes match.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
