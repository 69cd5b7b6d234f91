/*
 * Shows a bottom sheet with one pharmacy's details: name, metro stations, address with distance,
 * opening hours, payment tags, phones and a favorite checkbox. The companion show() creates the
 * dialog, assigns pharmInfo and the callbacks, and only then calls show(), because onCreate reads
 * those fields to build the content. onCreate clears the three container layouts, then creates
 * TextViews in code and appends them, while some rows that come from the layout are only shown or
 * hidden. If pharmInfo is null, only the sheet behaviour is set up. The sheet opens expanded with
 * a peek height of zero, and a behaviour callback dismisses the dialog once it is hidden or
 * collapsed.
 */
package ru.dratevik.app.other.pharmacies.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.textstyle.AppFonts
import ru.dratevik.app.common.android.ui.textstyle.CustomTypefaceSpan
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.viewbinding.BottomSheetDialogViewBinding
import ru.dratevik.app.common.model.formatters.PharmacyDistanceFormatter
import ru.dratevik.app.common.network.graph.PharmacyDetailsData
import ru.dratevik.app.databinding.BottomSheetMyPharmacyInfoBinding

/**
 * The view binding is inflated through the base class, and `binding` and `behavior` used below are
 * members inherited from BottomSheetDialogViewBinding.
 */
class PharmacyDetailsDialog(private val activity: FragmentActivity) :
    BottomSheetDialogViewBinding<BottomSheetMyPharmacyInfoBinding>(activity, BottomSheetMyPharmacyInfoBinding::inflate) {

    /**
     * Must be assigned before onCreate runs; while it is null, onCreate fills in none of the
     * content.
     */
    var pharmInfo: PharmacyDetailsData? = null
    var favorite = false
    /**
     * The default does nothing; it is called with the pharmacy and the new checked state each time
     * the checkbox changes.
     */
    var onFavoriteChange: (PharmacyDetailsData, Boolean) -> Unit =
        { _: PharmacyDetailsData, _: Boolean -> }
    /**
     * Private, so only the companion show() can set it; it is fired by the send-error button.
     */
    private var onLocationClick: (PharmacyDetailsData) -> Unit = { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pharmInfo?.let { info ->
            with(binding) {
                with(contentLinearLayoutTell) {
                    // Clearing the containers first keeps rows from piling up if onCreate runs
                    // again on the same instance.
                    removeAllViews()
                }

                with(contentLinearLayoutAddress) {
                    removeAllViews()
                }

                with(contentLinearLayoutTimeWork) {
                    removeAllViews()
                }

                bottomSheetMapInfoDelivery.visibility = View.GONE

                // Название аптеки
                pharmacyDetailsNameLinearLayout.text = info.name

                // Continuation rows start 52 dp from the left so they line up under the text of
                // the first row, which follows 16 dp of padding, the icon and a 12 dp drawable
                // gap.
                val offsetTextLeft = UnitUtils.dpToPx(52, context)
                val offsetTextRight = UnitUtils.dpToPx(16, context)
                val offsetLinesVertical = UnitUtils.dpToPx(6, context)

                // Метро
                info.metro.forEachIndexed { index, metro ->
                    val tvMetro = TextView(context,
                        null,
                        R.style.BodyMRegular,
                        R.style.BodyMRegular).apply {
                        text = metro
                        setTextColor(context.getColor(R.color.black))

                        // Only the first station gets the icon and a 16 dp top padding. The second
                        // gets 1 dp and later ones 6 dp, so stations A, B, C get top paddings of
                        // 16, 1 and 6 dp.
                        if (index == 0) {
                            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_metro_24, 0, 0, 0)
                            gravity = Gravity.CENTER_VERTICAL
                            compoundDrawablePadding = UnitUtils.dpToPx(12, context)
                            setPadding(UnitUtils.dpToPx(16, context), UnitUtils.dpToPx(16, context), offsetTextRight, 0)
                        } else {
                            setPadding(offsetTextLeft,
                                if (index == 1) UnitUtils.dpToPx(1, context) else offsetLinesVertical,
                                offsetTextRight,
                                0)
                        }
                    }

                    contentLinearLayoutAddress.addView(tvMetro)

                    // After the last station, a divider 2 px high that copies lineAddress's
                    // background is added with 16 dp above and below. An empty metro list adds no
                    // rows and no divider.
                    if (index == info.metro.size - 1) {
                        val viewLine = View(context)
                        viewLine.background = lineAddress.background
                        val params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 2
                        )
                        params.setMargins(0, UnitUtils.dpToPx(16, context), 0, UnitUtils.dpToPx(16, context))
                        viewLine.layoutParams = params
                        contentLinearLayoutAddress.addView(viewLine)
                    }
                }

                // Адрес
                val fullAddress = info.address
                val distance = info.distance
                val tvFullAddress = TextView(context,
                    null,
                    R.style.BodyMRegular,
                    R.style.BodyMRegular).apply {
                    // The distance follows the address after two spaces, and both spans cover only
                    // that tail. For a 10-character address the spans run from index 12 to the
                    // end, so only the distance is drawn grey in the regular typeface.
                    if (distance != null) {
                        val addressStringFormat = fullAddress + "  " + PharmacyDistanceFormatter.formatDistance(distance, context)
                        val addressSpan: Spannable = SpannableString(addressStringFormat)
                        // The spans are applied only when the address is non-null, since their
                        // start offset comes from its length.
                        if (fullAddress != null) {
                            addressSpan.setSpan(CustomTypefaceSpan(AppFonts.getRegularTypeface()), fullAddress.length + "  ".length, addressStringFormat.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            addressSpan.setSpan(ForegroundColorSpan(context.getColor(R.color.gray_3)), fullAddress.length + "  ".length, addressStringFormat.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        setText(addressSpan, TextView.BufferType.SPANNABLE)
                    } else {
                        text = fullAddress
                    }
                }

                lineAddressTop.visibility = View.VISIBLE
                lineAddress.visibility = View.VISIBLE

                // The location icon and the address text share one horizontal row. The text's
                // weight of 1 lets it take the width left over after the icon.
                val ivLocation = ImageView(context).apply {
                    this.setImageResource(R.drawable.ic_location_pharm)
                    setPadding(UnitUtils.dpToPx(16, context), 0, UnitUtils.dpToPx(12, context), 0)
                }

                tvFullAddress.apply {
                    setTextColor(context.getColor(R.color.black))
                    gravity = Gravity.CENTER_VERTICAL
                    setPadding(0, 0, UnitUtils.dpToPx(16, context), 0)
                    layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                            setMargins(0, 0, 16, 0)
                        }
                }

                // The row is added to the address container after any metro rows and their
                // divider, so the address always appears below the stations.
                LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    setPadding(0, 0, UnitUtils.dpToPx(24, context), 0)

                    addView(ivLocation)
                }.apply {
                    addView(tvFullAddress)
                }.also { contLocation ->
                    contentLinearLayoutAddress.addView(contLocation)
                }

                // Time work
                if (info.agentTimeWork.isNotEmpty()) {
                    val offsetTime = UnitUtils.dpToPx(52, context)
                    val offsetTextRight1 = UnitUtils.dpToPx(16, context)
                    val offsetLinesVertical1 = UnitUtils.dpToPx(1, context)

                    // Each newline-separated part of the hours string becomes its own row. The
                    // first row gets the clock icon with bottom gravity, and later rows get a 52
                    // dp indent with a 1 dp top gap.
                    info.agentTimeWork.split("\n").forEachIndexed { index, time ->
                        val tvTime = TextView(context,
                            null,
                            R.style.BodyMRegular,
                            R.style.BodyMRegular).apply {
                            setTextColor(context.getColor(R.color.primary_text))

                            if (index == 0) {
                                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_time, 0, 0, 0)
                                gravity = Gravity.BOTTOM
                                compoundDrawablePadding = UnitUtils.dpToPx(12, context)
                                setPadding(UnitUtils.dpToPx(16, context), UnitUtils.dpToPx(16, context), offsetTextRight1, 0)
                            } else {
                                setPadding(offsetTime,
                                    offsetLinesVertical1,
                                    offsetTextRight1,
                                    0)
                            }

                            text = time
                        }

                        contentLinearLayoutTimeWork.addView(tvTime)


                        // This runs on every pass of the loop, but it only sets the same flag to
                        // visible.
                        lineTimeWork.visibility = View.VISIBLE
                    }
                }

                // Метод оплаты
                try {
                    // Collects the titles of the tags that are shown; it decides whether the tag
                    // block and its first line are visible at all.
                    val visibleFlags = ArrayList<String>()

                    val viewsPayment = arrayOf(tagTv1, tagTv2, tagTv3, tagTv4)

                    tagTv1.visibility = View.GONE
                    tagTv2.visibility = View.GONE
                    tagTv3.visibility = View.GONE
                    tagTv4.visibility = View.GONE

                    // Counts the tags placed so far and serves as a 1-based index into
                    // viewsPayment, so tags fill tagTv1, tagTv2 and so on in order.
                    var offsetView = 0

                    // Cash
                    if (info.paymentsPharmacy.cash == true) {
                        offsetView++

                        val tvTag1: TextView = viewsPayment[offsetView - 1]
                        val titleTag = context.getString(R.string.pharmacy_details_cash)
                        visibleFlags.add(titleTag)
                        tvTag1.text = titleTag
                        tvTag1.visibility = View.VISIBLE
                        tvTag1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payment_method_cash_12px,
                            0,
                            0,
                            0)
                    }

                    // Controls pharmacyDetailsNonCash; it turns false once the second tag has been
                    // filled in.
                    var show1 = true

                    // The second tag, with the non-cash title and card icon, depends on the same
                    // cash flag as the first, so with cash true the two tags take slots 1 and 2.
                    if (info.paymentsPharmacy.cash == true) {
                        offsetView++

                        val tvTag2: TextView = viewsPayment[offsetView - 1]
                        val titleTagCard = context.getString(R.string.pharmacy_details_non_cash)

                        visibleFlags.add(titleTagCard)
                        show1 = false

                        tvTag2.text = titleTagCard
                        tvTag2.visibility = View.VISIBLE
                        tvTag2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payment_method_card_12px,
                            0,
                            0,
                            0)
                    }

                    pharmacyDetailsNonCash.setVisible(show1)
                    tagLlFull.setVisible(visibleFlags.isNotEmpty())
                    tagLine1.setVisible(visibleFlags.isNotEmpty())

                    // Теги, не помещающиеся в первую строку, переносятся в следующую
                    tagTv4.post {
                        if (visibleFlags.isEmpty()) return@post

                        var usedWidth = 0

                        viewsPayment.forEach { tagTv ->
                            if (tagTv.visibility != View.VISIBLE) return@forEach

                            usedWidth += tagTv.measuredWidth

                            if (usedWidth > tagLine1.width && tagTv.parent === tagLine1) {
                                tagLine1.removeView(tagTv)
                                tagLine3.addView(tagTv)
                            }
                        }
                    }

                    // This runs at once, before the posted check, and hides any tag whose text was
                    // never set.
                    viewsPayment.forEach { tagTv ->
                        if (tagTv.text.isEmpty()) {
                            tagTv.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) { }

                // Телефоны
                if (info.phones.isNotEmpty()) {
                    val offsetPhone = UnitUtils.dpToPx(52, context)
                    val offsetPhoneRight = UnitUtils.dpToPx(16, context)
                    // Each phone becomes a row. Only the last row gets a 16 dp bottom padding, so
                    // a single phone is padded 16 dp top and bottom, while two phones get paddings
                    // of 16/0 and 1/16 dp.
                    info.phones.forEachIndexed { index, phoneAggregator ->
                        val tvPhone = TextView(context,
                            null,
                            R.style.BodyMRegular,
                            R.style.BodyMRegular).apply {
                            setTextColor(context.getColor(R.color.black))

                            text = phoneAggregator.toString()

                            if (index == 0) {
                                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone, 0, 0, 0)
                                gravity = Gravity.CENTER_VERTICAL
                                compoundDrawablePadding = UnitUtils.dpToPx(12, context)
                                setPadding(UnitUtils.dpToPx(16, context),
                                    UnitUtils.dpToPx(16, context),
                                    offsetPhoneRight,
                                    if (info.phones.lastIndex == 0) UnitUtils.dpToPx(
                                        16, context
                                    ) else 0)
                            } else {
                                setPadding(offsetPhone,
                                    UnitUtils.dpToPx(1, context),
                                    offsetPhoneRight,
                                    if ((info.phones.size - 1) == index) UnitUtils.dpToPx(16, context) else 0)
                            }

                            // Tapping a number opens a one-item list. Choosing the item dismisses
                            // the list and starts ACTION_DIAL with a tel: URI, which opens the
                            // dialer with the number filled in rather than placing the call.
                            setOnClickListener {
                                // Открываем меню со звонками
                                AlertDialog
                                    .Builder(context)
                                    .setSingleChoiceItems(arrayOf(phoneAggregator.toString()).toList().toTypedArray(),
                                        -1) { dialog, _ ->
                                        dialog.dismiss()

                                        // Инициация звонка
                                        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneAggregator.toString())))
                                    }
                                    .show()
                            }
                        }

                        contentLinearLayoutTell.addView(tvPhone)

                        lineTell.visibility = View.VISIBLE
                    }
                }

                // The containers are made visible whether or not any rows were added to them.
                contentLinearLayoutTell.visibility = View.VISIBLE
                contentLinearLayoutAddress.visibility = View.VISIBLE
                contentLinearLayoutTimeWork.visibility = View.VISIBLE
                contentLinearLayoutAddress.visibility = View.VISIBLE

                // Избранное
                if (info.isFavorite) {
                    // The checkbox is only ever set to true here, and it is set before the
                    // listener below is attached, so this initial check does not fire
                    // onFavoriteChange.
                    pharmacyDetailsCollapsedFavoriteExpandedCheckBox.isChecked = true
                }

                pharmacyDetailsCollapsedFavoriteExpandedCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    onFavoriteChange(info, isChecked)
                }

                // The button with the send-error name forwards the pharmacy to onLocationClick.
                pharmacyDetailsSendErrorButton.setOnClickListener {
                    onLocationClick(info)
                }

                pharmacyDetailsSendErrorFrameLayout.visibility = View.VISIBLE
            }
        }

        // With a peek height of zero, a collapsed sheet would show nothing, and the callback turns
        // both collapse and hide into dismiss(), so dragging the sheet down closes the dialog.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
        behavior.peekHeight = 0
    }

    /**
     * As a property initializer, this callback exists from construction, before onCreate registers
     * it.
     */
    private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                BottomSheetBehavior.STATE_COLLAPSED -> dismiss()
            }
        }

        // Sliding needs no handling here; the override exists only to satisfy BottomSheetCallback.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    companion object {
        fun show(
            pharmInfo: PharmacyDetailsData,
            activity: FragmentActivity,
            favorite: Boolean,
            onFavoriteChange: (PharmacyDetailsData, Boolean) -> Unit,
            onLocationClick: (PharmacyDetailsData) -> Unit
        ) {
            // Every field is set before show(), because show() triggers onCreate, which reads
            // pharmInfo and captures both callbacks in its listeners.
            val dialog = PharmacyDetailsDialog(activity)
            dialog.pharmInfo = pharmInfo
            dialog.onFavoriteChange = onFavoriteChange
            dialog.onLocationClick = onLocationClick
            dialog.favorite = favorite
            dialog.show()
        }
    }
}
