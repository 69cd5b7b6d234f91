/*
 * Binds the checkout price summary: the goods count and sum, delivery, discount, points lines, a
 * promo code field and the total, with padding and background chosen by loyalty mode. Two writers
 * share the promo field. bind sets its text, error and icons from the outcome carried in
 * OrderInfoData. A text watcher, installed once in createConstructor, resets the icons and error
 * on every text change. Because setText inside bind fires that watcher first, bind's outcome
 * branches run afterwards and override what the watcher set.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.text.Editable
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.setHidableText
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.customview.SimpleTextWatcher
import ru.dratevik.app.common.android.ui.view.setDiscountPrice
import ru.dratevik.app.common.android.ui.view.setPriceText
import ru.dratevik.app.common.android.ui.view.setChildrenEnabled
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.model.formatters.StringFormatter
import ru.dratevik.app.databinding.CheckoutPriceLayoutBinding
import ru.dratevik.app.purchase.checkout.adapter.model.OrderInfoData
import ru.dratevik.uikit.model.BaseAdapterData

class OrderInfoViewHolder(view: View, bindingFactory: (View) -> CheckoutPriceLayoutBinding) :
    BaseViewHolder<OrderInfoData, CheckoutPriceLayoutBinding>(view, bindingFactory) {
    
    /**
     * Set to a no-op at construction and replaced on every bind, so the watcher and icon listeners
     * always call the last bound item's action with the entered code.
     */
    lateinit var callback: (String) -> Unit
    
    override fun bind(data: BaseAdapterData) {
        // A non-OrderInfoData item fails here with a ClassCastException.
        data as OrderInfoData
        
        val hasPoints = data.hasPoints
        val hasDiscountPoints = data.hasDiscountPoints
        val hasDiscount = data.hasDiscount
        val isDeliveryPriceVisible = data.isDeliveryPriceVisible
        
        binding.apply {
            // 16dp converted to pixels, used for every padded side below.
            val padding = UnitUtils.dpToPx(16, root.context)
            
            // New loyalty adds top padding, a sheet background and 4dp elevation. Otherwise the
            // row is flat on silver with no top padding.
            if (data.isNewLoyalty) {
                root.setPadding(padding, padding, padding, 0)
                root.setBackgroundResource(R.drawable.bottom_sheet_background)
                root.elevation = UnitUtils.dpToPx(4, root.context).toFloat()
            } else {
                root.setPadding(padding, 0, padding, 0)
                root.setBackgroundResource(R.color.silver)
                root.elevation = 0f
            }
            
            // Replacing the callback here keeps a recycled holder from sending codes to the
            // previous item's action.
            callback = data.applyPromocode
            
            val goods = data.itemsCount
            // For 3 items the title is the goods string, two spaces and "3", and the "3" part is
            // highlighted in gray_3.
            val title = tvGoodsTitle.context.getString(R.string.goods) + "  " + goods
            
            tvGoodsTitle.text = StringFormatter.highlightSpan(
                title, goods.toString(), R.color.gray_3, true
            )
            
            tvGoodsValue.setPriceText(data.itemsPrice, false)
            
            deliveryTitle.setVisible(isDeliveryPriceVisible)
            deliveryTextView.setVisible(isDeliveryPriceVisible)
            // The text is set even when the delivery row is hidden.
            deliveryTextView.setHidableText(data.deliveryPrice)
            
            discountTextView.setDiscountPrice(data.discount)
            discountTextView.setVisible(hasDiscount)
            discountTitle.setVisible(hasDiscount)
            
            tvPointsDiscountTitle.setVisible(hasDiscountPoints)
            tvPointsDiscountsValue.setVisible(hasDiscountPoints)
            tvPointsDiscountsValue.text = data.discountPointsText
            
            with(viewPayWithPromocode) {
                root.setVisible(data.isAvailablePromoCode)
                val success = data.success
                val promo = data.promocode
                // A var, so a missing message can be swapped for a fallback in the failure branch.
                var error = data.errorText
                // Resets the entered promo code
                val clearPromocode = {
                    etPromocode.setText("")
                    callback("")
                }
                // clearPromocode empties the field and reports an empty code through callback.
                etPromocode.apply {
                    // This setText fires the watcher, which resets the icons and error before the
                    // branches below apply the outcome.
                    setText(promo.orEmpty())
                    // Applied state needs a non-empty code and success true. A true success with
                    // an empty or null code falls through to the neutral branch.
                    if (promo != null && promo.isNotEmpty() && success == true) {
                        tilPromocode.run {
                            setError(containerView.context.getString(R.string.promo_applied))
                            setErrorTextAppearance(R.style.SuccessTextAppearance)
                            setStartIconDrawable(R.drawable.ic_promo_ok)
                            setEndIconDrawable(R.drawable.ic_clear_round_bg)
                            setEndIconOnClickListener { clearPromocode() }
                        }
                        // Disabled only in the applied state and re-enabled in both other
                        // branches.
                        setChildrenEnabled(false)
                        tilPromocode.setErrorEnabled(true)
                    } else if (success == false) {
                        // A null or empty message falls back to the generic error string.
                        if (error == null) error = ""
                        if (error.isEmpty()) error = containerView.context.getString(R.string.error)
                        tilPromocode.run {
                            setError(error)
                            setErrorTextAppearance(R.style.ErrorTextAppearance)
                            setStartIconDrawable(R.drawable.ic_promo_err)
                            setEndIconDrawable(R.drawable.ic_clear_round_bg)
                            setEndIconOnClickListener { clearPromocode() }
                        }
                        setChildrenEnabled(true)
                        tilPromocode.setErrorEnabled(true)
                    } else {
                        // Neutral state: no error, no start icon. The end icon drawable stays as
                        // the watcher left it (the arrow when text is present, none when empty),
                        // and only its click action is replaced here.
                        tilPromocode.run {
                            setErrorEnabled(false)
                            // The cast selects the CharSequence overload of setError.
                            setError(null as CharSequence?)
                            setStartIconDrawable(0)
                            setEndIconOnClickListener {
                                callback(etPromocode.text.toString())
                            }
                        }
                        setChildrenEnabled(true)
                    }
                }
            }
            
            totalPriceTextView.setPriceText(data.totalPrice, false)
            
            tvPointsValue.setVisible(hasPoints)
            tvPointsTitle.setVisible(hasPoints)
            tvPointsValue.text = data.pointsText
        }
    }
    
    companion object {
        
        /**
         * Builds the holder for the checkout price layout and attaches the watcher a single time
         * per holder rather than per bind.
         */
        fun createConstructor(): GeneralViewHolderConstructor<OrderInfoData, CheckoutPriceLayoutBinding> {
            return GeneralViewHolderConstructor(R.layout.checkout_price_layout) { view ->
                val holder = OrderInfoViewHolder(
                    view,
                    { CheckoutPriceLayoutBinding.bind(it) }
                )
                // A no-op, so the watcher and listeners never touch an uninitialized lateinit
                // before the first bind.
                holder.callback = { }
                // Shows the apply icon only while a promo code is entered
                holder.binding.viewPayWithPromocode.etPromocode.addTextChangedListener(object : SimpleTextWatcher() {
                    override fun afterTextChanged(editable: Editable?) {
                        with(holder.binding.viewPayWithPromocode) {
                            val text = etPromocode.text
                            tilPromocode.run {
                                // A non-empty field shows the forward arrow that submits the
                                // current text. An empty field shows no end icon and clicks do
                                // nothing.
                                if (!text.isNullOrEmpty()) {
                                    setEndIconDrawable(R.drawable.ic_circle_arrow_fwrd)
                                    setEndIconOnClickListener {
                                        holder.callback(etPromocode.text.toString())
                                    }
                                } else {
                                    setEndIconDrawable(0)
                                    setEndIconOnClickListener { }
                                }
                                // Any edit clears the previous success or error icon and message.
                                setStartIconDrawable(0)
                                setError(null as CharSequence?)
                            }
                        }
                    }
                })
                return@GeneralViewHolderConstructor holder
            }
        }
    }
}
