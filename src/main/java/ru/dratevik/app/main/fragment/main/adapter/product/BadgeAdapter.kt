/*
 * Shows a product's badges through ListAdapter, with one layout per Badge subtype: image, adv and
 * text. submitItems stores the two click callbacks and then submits the list. getItemViewType maps
 * each badge to a layout id, onCreateViewHolder inflates that id and wraps it in the matching
 * holder, and onBindViewHolder fills it. The callbacks are adapter-wide state read at click time,
 * so every row uses the ones passed most recently.
 */
package ru.dratevik.app.main.fragment.main.adapter.product

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.getColorByName
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.viewbinding.BaseViewHolderBinding
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.databinding.ItemBadgeAdvBinding
import ru.dratevik.app.databinding.ItemBadgeImageBinding
import ru.dratevik.app.databinding.ItemBadgeTextBinding

class BadgeAdapter
    : ListAdapter<Badge, RecyclerView.ViewHolder>(BadgeDiffUtilCallBack()) {

    var onHeaderClick: () -> Unit = {}
    // The default does nothing, so badge clicks before the first submitItems are ignored.
    private var onBadgeAction: (View, Badge) -> Unit = { _, _ -> Unit }

    fun submitItems(
        items: List<Badge>,
        onHeaderClick: () -> Unit,
        onBadgeAction: (View, Badge) -> Unit
    ) {
        // The listeners read these properties when clicked, not when bound, so replacing them also
        // changes rows already on screen.
        this.onHeaderClick = onHeaderClick
        this.onBadgeAction = onBadgeAction
        submitList(items)
    }

    // The layout id doubles as the view type, which lets onCreateViewHolder inflate viewType
    // directly.
    override fun getItemViewType(index: Int) = when (getItem(index)) {
        is Badge.ImageBadge -> R.layout.item_badge_image
        is Badge.AdvBadge -> R.layout.item_badge_adv
        is Badge.TextBadge -> R.layout.item_badge_text
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class. The item casts rely on that holder having been
        // created from this position's view type.
        when (holder) {
            is ImageBadgeViewHolder -> {
                val item = getItem(position) as Badge.ImageBadge

                with(holder.binding) {
                    rootView.setOnClickListener {
                        onBadgeAction(rootView, item)
                    }
                    rootView.loadImageWithPlaceholders(item.image)
                }
            }
            is AdvBadgeViewHolder -> {
                val item = getItem(position) as Badge.AdvBadge

                with(holder.binding) {
                    // The row is hidden when advInfo is null or its name is null or empty.
                    // Clicking it calls onHeaderClick, not onBadgeAction.
                    rootView.setVisible(item.advInfo?.name.isNullOrEmpty().not())
                    rootView.setOnClickListener { onHeaderClick() }
                }
            }
            is TextBadgeViewHolder -> {
                val item = getItem(position) as Badge.TextBadge
                val itemColorName = item.background
                val itemColorRes = item.backgroundRes
                val itemTitleRes = item.titleRes

                with(holder.binding) {
                    // titleRes is used only when title is null or empty. For example, title ""
                    // with titleRes set shows the resource string, while title "" with titleRes
                    // null shows "".
                    rootView.text = if (item.title.isNullOrEmpty() && itemTitleRes != null) {
                        rootView.context.getString(itemTitleRes)
                    } else {
                        item.title
                    }
                    // backgroundRes is used only when background is null. When both are set, the
                    // name wins, and when both are null, getColorByName receives null.
                    rootView.background.setTint(
                        if (itemColorName == null && itemColorRes != null) {
                            rootView.context.getColor(itemColorRes)
                        } else {
                            rootView.context.getColorByName(itemColorName)
                        }
                    )

                    rootView.setOnClickListener {
                        onBadgeAction(rootView, item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated against the parent for layout params but not attached, since
        // RecyclerView attaches it itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any view type other than the three badge layouts throws.
        return when (viewType) {
            R.layout.item_badge_image -> ImageBadgeViewHolder(view)
            R.layout.item_badge_adv -> AdvBadgeViewHolder(view)
            R.layout.item_badge_text -> TextBadgeViewHolder(view)
            else -> throw Exception("NO FIND ITEM for BadgeAdapter")
        }
    }

    // Each holder builds its binding by casting the inflated root, so the root must be an
    // AppCompatImageView for image badges and a TextView for text and adv badges.
    inner class ImageBadgeViewHolder(view: View) :
        BaseViewHolderBinding<ItemBadgeImageBinding>(view, {
            ItemBadgeImageBinding(it as AppCompatImageView)
        })

    inner class TextBadgeViewHolder(view: View) :
        BaseViewHolderBinding<ItemBadgeTextBinding>(view, {
            ItemBadgeTextBinding(it as TextView)
        })

    inner class AdvBadgeViewHolder(view: View) :
        BaseViewHolderBinding<ItemBadgeAdvBinding>(view, {
            // The adv binding receives the same TextView root twice.
            ItemBadgeAdvBinding(it as TextView, it)
        })
}
