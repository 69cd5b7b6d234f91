/*
 * A Glide request listener that reports completion on both failure and success and sets
 * adjustViewBounds on the image. On failure it paints the card gray, and on success it passes null
 * as the card colour. Both callbacks return false, so Glide still applies the error or loaded
 * drawable to the target itself.
 */
package ru.dratevik.app.common.android.ui.view

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.dratevik.app.R

class UrlImageProductListener(
    private val onLoaded: () -> Unit,
    private val cardView: CardView?,
    private val imageView: ImageView,
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        onLoaded()
        cardView?.setCardBackgroundColor(imageView.context.getColor(R.color.gray_5))
        imageView.adjustViewBounds = true
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onLoaded()
        imageView.adjustViewBounds = true
        cardView?.setCardBackgroundColor(null)
        return false
    }
}
