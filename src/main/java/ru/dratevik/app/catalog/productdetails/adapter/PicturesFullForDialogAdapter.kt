/*
 * Shows a list of image URLs as full-size pages in a RecyclerView, one item_picture_full row per
 * URL. setItems replaces the whole list and rebinds every row. Binding loads the image, and when
 * there are several images it also stretches the frame to the parent's width before posting
 * ImageFrameRunnable.
 */
package ru.dratevik.app.catalog.productdetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadImage
import ru.dratevik.app.common.android.ui.viewbinding.BaseViewHolderBinding
import ru.dratevik.app.databinding.ItemPictureFullBinding

internal class PicturesFullForDialogAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val viewType = 0
    }

    val layoutResId = R.layout.item_picture_full
    private val images = ArrayList<String>()

    override fun getItemCount(): Int = images.size

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * are not seen until setItems is called again.
     */
    fun setItems(items: List<String>) {
        images.clear()
        images.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReviewItemViewHolder) {
            loadImage(holder.binding.imageView, images[position].orEmpty(), holder.binding.cardView)
            // With more than one image the frame width is forced to MATCH_PARENT and
            // ImageFrameRunnable gets 1. A single image keeps its layout width and gets 0.
            if (images.size > 1) {
                holder.binding.frameLayoutImage.run {
                    val layoutParams = layoutParams
                    layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
                    this.layoutParams = layoutParams
                    // post queues the runnable on the view's message queue, so it runs after
                    // binding returns rather than during it.
                    post(ImageFrameRunnable(this, 1))
                }
            } else {
                holder.binding.frameLayoutImage.run {
                    post(ImageFrameRunnable(this, 0))
                }
            }
        }
    }

    /**
     * Every view type inflates the same layout and produces a ReviewItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return ReviewItemViewHolder(view)
    }

    inner class ReviewItemViewHolder(view: View) : BaseViewHolderBinding<ItemPictureFullBinding>(view, ItemPictureFullBinding::bind)
}
