/*
 * Helpers for binding product list items: Glide image loading with placeholders, turning colour
 * names or codes into colour ints, price texts, and inflating clickable badge views from Badge
 * models. Each badge view gets a freshly generated id and forwards its clicks to the given
 * callback. The badges are inflated without a parent, so the caller attaches them. Colour lookups
 * fall back to black or silver instead of throwing when a string cannot be parsed.
 */
@file:JvmName("RecyclerProductHoldeHelperKt")

package ru.dratevik.app.common.android.ui.view

import androidx.core.view.isVisible
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.edittext.Validator
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.model.enums.AdvMarkType
import ru.dratevik.app.common.model.formatters.formatPriceRubles

/**
 * Resolves a formatted string resource through the binding root's context, passing args as the
 * format arguments.
 */
fun ViewBinding.getStringFromBinding(id: Int, vararg args: Any): String {
    return root.context.getString(id, *args)
}

/**
 * A null URL sets the error drawable directly, with no Glide request, and leaves visibility as it
 * was. A non-null URL makes the view visible and is passed through Validator.toValidUrl before
 * loading.
 */
fun ImageView.loadImage(initialUrl: String?, circle: Boolean, placeholder: Int, errorPlaceholder: Int) {
    if (initialUrl == null) {
        setImageResource(errorPlaceholder)
    } else {
        isVisible = true
        // DATA disk caching stores the fetched source data. When circle is true, a circular crop
        // is added to the request.
        val request = Glide.with(context)
            .load(Validator.toValidUrl(initialUrl))
            .placeholder(placeholder)
            .error(errorPlaceholder)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .let { if(circle) it.circleCrop() else it }
        request.into(this)
    }
}

/**
 * Uncropped load that uses a skeleton placeholder and a no-photo error image unless the caller
 * gives other drawables.
 */
fun ImageView.loadImageWithPlaceholders(imageUrl: String?, @DrawableRes placeholder: Int = R.drawable.ic_skeleton_main_rectangle, @DrawableRes errorPlaceholder: Int = R.drawable.no_photo) {
    loadImage(imageUrl, false, placeholder, errorPlaceholder)
}

/**
 * Unlike loadImage, a null URL is still handed to Validator.toValidUrl and Glide, and the corners
 * are rounded by 10 dp converted to pixels.
 */
fun ImageView.loadRoundedImage(imageUrl: String?) {
    isVisible = true
    val request = Glide.with(context)
        .load(Validator.toValidUrl(imageUrl))
        .placeholder(R.drawable.ic_skeleton_main_rectangle)
        .error(R.drawable.no_photo)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .transform(RoundedCorners(UnitUtils.dpToPx(10, context)))
    request.into(this)
}

/**
 * Known names map to app colour resources and null gives black. Any other string is tried with
 * Color.parseColor, e.g. "#FF0000", and black is used when parsing throws.
 */
fun Context.getColorByName(colorName: String?): Int = when (colorName) {
    "darkYellow" ->  getColor(R.color.dark_yellow)
    "orange" -> getColor(R.color.orange)
    "purple" ->  getColor(R.color.purple)
    "lightBlue2" -> getColor(R.color.light_blue)
    "red" -> getColor(R.color.red_error)
    "blue" -> getColor(R.color.blue)
    "green" -> getColor(R.color.green_neon)
    "lightGray" -> getColor(R.color.inactive_select)
    null -> Color.BLACK
    else -> try {
        Color.parseColor(colorName)
    } catch (ignore: Exception) {
        Color.BLACK
    }
}

/**
 * Adds a leading '#' when it is missing, so "FFAA00" parses as "#FFAA00". A code that still cannot
 * be parsed gives the silver colour resource.
 */
fun Context.parseColorOrDefault(colorCode: String): Int = try {
    val fixedString = if (colorCode.startsWith("#")) {
        colorCode
    } else {
        "#$colorCode"
    }
    Color.parseColor(fixedString)
} catch (ignore: Exception) {
    getColor(R.color.silver)
}

/**
 * The returned view gets only an id and a click listener. The adv type affects only the optional,
 * separate image view.
 */
fun createAdvBadgeView(
    badge: Badge.AdvBadge,
    context: Context,
    badgeAdvImageView : ImageView? = null,
    onItemClicked: (View) -> Unit,
): View {
    val view: View = LayoutInflater.from(context).inflate(R.layout.item_badge_adv, null)
    view.apply {
        id = View.generateViewId()
        setOnClickListener {
            onItemClicked(it)
        }
    }
    // False when advInfo or its name is null, or when the name is empty.
    val isTitleNotEmpty = badge.advInfo?.name.isNullOrEmpty() != true
    badgeAdvImageView?.isVisible = isTitleNotEmpty

    //Разные иконки для статей
    badgeAdvImageView?.run {
        // Each branch sets visibility again: BAD and DRUG show their own disclaimer icon, and any
        // other value hides the image.
        when(badge.advType) {
            AdvMarkType.BAD -> {
                isVisible = true
                setImageResource(R.drawable.disclaimer_bad)
            }
            AdvMarkType.DRUG -> {
                isVisible = true
                setImageResource(R.drawable.disclaimer_drug)
            }
            else -> isVisible = false
        }

    }
    return view
}

/**
 * !! throws when the discount is null. A minus sign is put before the price formatted without
 * strikethrough.
 */
fun TextView.setDiscountPrice(priceDiscount: Double?) {
    text = "-" + priceDiscount!!.formatPriceRubles(false)
}

fun createImageBadgeView(
    badge: Badge.ImageBadge,
    context: Context,
    onItemClicked: (View) -> Unit,
): View {
    // The layout root must be an AppCompatImageView or the cast throws. The badge image then loads
    // with the default placeholder drawables.
    return (LayoutInflater.from(context).inflate(R.layout.item_badge_image, null) as AppCompatImageView).apply {
        id = View.generateViewId()
        setOnClickListener {
            onItemClicked(it)
        }
    }.also { it.loadImageWithPlaceholders(badge.image) }
}

/**
 * Shows the related-item disclaimer icon for BAD or DRUG and hides the view for any other value,
 * null included.
 */
fun ImageView.setAdvMarkIcon(
    advMarkType: AdvMarkType?,
) {
    when (advMarkType) {
        AdvMarkType.BAD -> {
            isVisible = true
            this.setImageResource(R.drawable.disclaimer_bad_related)
        }
        AdvMarkType.DRUG -> {
            isVisible = true
            this.setImageResource(R.drawable.disclaimer_drug_related)
        }
        else -> isVisible = false
    }
}

/**
 * A null price sets null text, and strikethrough is passed on to the price formatter.
 */
fun TextView.setPriceText(price: Double?, strikethrough: Boolean = false) {
    text = price?.formatPriceRubles(strikethrough)
}

fun createTextBadgeView(
    badge: Badge.TextBadge,
    context: Context,
    onItemClicked: (View) -> Unit,
): View {
    val textRes = badge.titleRes
    val backgroundName : String? = badge.background
    val backgroundColorRes = badge.backgroundRes

    // The layout root must be a TextView or the cast throws.
    return (LayoutInflater.from(context).inflate(R.layout.item_badge_text, null) as TextView).apply {
        id = View.generateViewId()
        // A non-empty title wins; otherwise the string resource is used, and the text becomes null
        // when titleRes is also null.
        text = if (badge.title.isNullOrEmpty().not()) {
            badge.title
        } else {
            textRes?.let { ContextCompat.getString(context, it) }
        }
        // The colour resource is used only when no background name is given. Otherwise the name
        // goes through getColorByName, so a null name with a null resource tints the badge black.
        if (backgroundColorRes != null && backgroundName==null) {
            background.setTint(context.getColor(backgroundColorRes))
        } else {
            background.setTint(context.getColorByName(backgroundName))
        }

        setOnClickListener {
            onItemClicked(it)
        }
    }
}
