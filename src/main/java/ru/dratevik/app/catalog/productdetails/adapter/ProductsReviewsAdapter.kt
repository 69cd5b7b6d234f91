/*
 * Shows a list of product reviews. Every row is inflated from one review layout into a
 * ReviewItemViewHolder, and binding hands the review at that position to that holder.
 */
package ru.dratevik.app.catalog.productdetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.adapter.holder.ReviewItemViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.module.ReviewProductData

class ProductsReviewsAdapter(val items: ArrayList<ReviewProductData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, so reading it before the first holder is created
     * throws.
     */
    lateinit var context: Context
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        // Holders of any other type are left unbound, but only ReviewItemViewHolder is ever
        // created here.
        when (holder) {
            is ReviewItemViewHolder -> {
                holder.bind(data)
            }
        }
    }

    @LayoutRes
    val layoutRes: Int = R.layout.item_product_review

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return ReviewItemViewHolder(
            LayoutInflater.from(context).inflate(
                layoutRes,
                parent,
                false
            )
        )
    }
}
