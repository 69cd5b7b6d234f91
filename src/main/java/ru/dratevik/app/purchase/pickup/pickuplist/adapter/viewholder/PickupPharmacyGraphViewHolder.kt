/*
 * Binds a PickupPharmacy item into a pickup pharmacy card showing its name, favourite toggle,
 * payment badges, address, working hours, a grid of delivery options, a collapsible product list
 * and a finish button. The holder creates its two adapters once and attaches them in init.
 * bindData only pushes new items and state into them, so each bind of a recycled holder must
 * overwrite every view it touches. Expanding or collapsing the products is decided outside the
 * holder: clicks go to the item's callback, and the next bind compares old and new visibility to
 * decide whether the arrow animates.
 */
package ru.dratevik.app.purchase.pickup.pickuplist.adapter.viewholder

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import java.util.Calendar
import listeners.DefaultAdapterListener
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.adapter.holder.ArrowImageRunnable
import ru.dratevik.app.common.android.ui.view.isRecyclerVisible
import ru.dratevik.app.common.android.ui.view.resetView
import ru.dratevik.app.common.android.ui.view.setTextValue
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.updateProductHolder
import ru.dratevik.app.common.model.formatters.formatText
import ru.dratevik.app.databinding.ItemPharmacyCheckoutPickupBookingGraphBinding
import ru.dratevik.app.other.auth.main.dialog.DialogActionListener
import ru.dratevik.app.other.notification.settings.newsettings.dialog.PharmacyTextFormatter
import ru.dratevik.app.purchase.common.adapter.PharmacyProductAdapter
import ru.dratevik.app.purchase.common.adapter.typepickup.DeliveryOptionReDesignViewHolder
import ru.dratevik.app.purchase.pickup.pickuplist.adapter.model.PickupPharmacy
import ru.dratevik.uikit.model.BaseAdapterData

class PickupPharmacyGraphViewHolder(
    containerView: View
) : BaseViewHolder<PickupPharmacy, ItemPharmacyCheckoutPickupBookingGraphBinding>(
    containerView = containerView,
    bindBlock = ItemPharmacyCheckoutPickupBookingGraphBinding::bind
) {

    companion object {
        /**
         * Pairs the layout with the holder's constructor reference, so an adapter can inflate the
         * view and build this holder from it.
         */
        fun graphConstructor() = GeneralViewHolderConstructor(
            layoutId = R.layout.item_pharmacy_checkout_pickup_booking_graph,
            generator = ::PickupPharmacyGraphViewHolder
        )

        /**
         * Animates the arrow through a half turn. The flag picks which image the turn starts from;
         * the runnable posted at the end receives the same flag.
         */
        private fun rotateArrow(
            arrowView: ImageView,
            down: Boolean
        ) {
            // Pivots of 0.5 relative to the view itself turn the arrow about its centre rather
            // than its top-left corner.
            val rotateAnimation = RotateAnimation(
                0f,
                180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )

            /* Установка продолжительности анимации.*/
            rotateAnimation.duration = 250
            /* Настройка интерфейса Interpolator для указания кривой для анимации.*/
            rotateAnimation.interpolator = LinearInterpolator()
            /* Добавления слушателя для обработки событий анимации.*/
            rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
                // When products are shown the animation starts from arrow_down and turns 180
                // degrees, so it ends looking like the arrow_up image a non-animated bind would
                // set.
                override fun onAnimationStart(animation: Animation) {
                    if (down) {
                        arrowView.setImageResource(R.drawable.arrow_down)
                    } else {
                        arrowView.setImageResource(R.drawable.arrow_up)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // Posting queues the runnable on the view's message queue, so it runs after
                    // this end callback returns rather than inside it.
                    arrowView.post(ArrowImageRunnable(down, arrowView, 2))
                }
            })
            arrowView.startAnimation(rotateAnimation)
        }
    }

    /**
     * Created once per holder and reused on every bind; only its items change.
     */
    private val deliveryOptionAdapter = BaseRecyclerAdapter(
        DeliveryOptionReDesignViewHolder.constructors.toList(), DefaultAdapterListener(0)
    )

    private val productAdapter = PharmacyProductAdapter()

    init {
        Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 1)
        }.let {
            val day = it.get(Calendar.DAY_OF_MONTH)
                .toString()
                .padStart(2, '0')
            val month = (it.get(Calendar.MONTH) + 1)
                .toString()
                .padStart(2, '0')
        }
        // Adapters are attached here rather than in bindData, so rebinding swaps data without
        // replacing the adapters.
        binding.recyclerType.adapter = deliveryOptionAdapter
        binding.recyclerProduct.adapter = productAdapter
    }

    override fun bindData(data: BaseAdapterData) {
        // Any other BaseAdapterData type makes this cast throw a ClassCastException.
        data as PickupPharmacy
        val (generatePickupData, onActionClick, onChangeShowProduct, isShowProduct, typeItems) = data
        binding.pharmacyIcon.setVisible(false)

        binding.pharmacyName.text = data.pharmacyName
        binding.cbFavorite.apply {
            isChecked = data.isFavoriteFarm
            // setOnClickListener replaces the previous item's listener. Code 1 goes to
            // onActionClick, while codes 0 and 2 below both go to onChangeShowProduct.
            setOnClickListener(ClickActionListener(1, onActionClick))
        }
        val (isShowHourOfStartWorkingHours, isWorkingAllDays,
            isShowHourOfEndWorkingHours, isRxCheckout,
            isMedicalCabinet, isShowWorkingHours
        ) = data.pharmacyOption
        binding.doublePointsOption.setVisible(isShowWorkingHours)

        // The warning group and the card option are always toggled oppositely by the same flag, so
        // exactly one of them shows.
        binding.groupWarningPay.setVisible(!isWorkingAllDays)
        binding.cardPayOption.setVisible(isWorkingAllDays)
        binding.onlinePayOption.setVisible(isRxCheckout)
        binding.cashPayOption.setVisible(isMedicalCabinet)

        binding.pharmacyAddress.text = data.addressPharmacy
        val workTime = data.workTime
        // The caption hides when workTime is empty, but the value view is written either way.
        binding.tvWorkTimeCaption.setVisible(workTime.isNotEmpty())
        binding.tvWorkTime.setTextValue(workTime)

        deliveryOptionAdapter.updateItems(typeItems)
        // The span count equals the number of options, so three options fill one row of three
        // columns. An empty list falls back to 1 because GridLayoutManager rejects span counts
        // below 1.
        binding.recyclerType.layoutManager = GridLayoutManager(binding.recyclerType.context,
            if (typeItems.isNotEmpty()) typeItems.count() else 1)
        binding.visibleProducts.setText(
            if (isShowProduct) R.string.collapse
            else R.string.promo_open
        )
        binding.visibleProducts.setOnClickListener(ClickActionListener(0, onChangeShowProduct))

        binding.arrowProducts.apply {
            val bind = binding.arrowProducts
            val editViewHorizontal = binding.recyclerProduct
            // The recycler's visibility is read before setVisible below updates it, so it still
            // reflects the previous bind. Hidden products with isShowProduct true animate; a
            // rebind with unchanged state just sets the static image.
            val isNeedAnimate = editViewHorizontal.isRecyclerVisible() != isShowProduct
            setOnClickListener(ClickActionListener(2, onChangeShowProduct))

            if (isShowProduct) {
                if (isNeedAnimate) rotateArrow(
                    bind, down = true
                )
                else setImageResource(
                    R.drawable.arrow_up
                )
            } else {
                if (isNeedAnimate) rotateArrow(
                    bind, down = false
                )
                else setImageResource(
                    R.drawable.arrow_down
                )
            }
        }
        // Must stay after the arrow block, or isNeedAnimate would always compare the new state
        // with itself and never animate.
        binding.recyclerProduct.setVisible(isShowProduct)

        // firstOrNull() returns null on an empty list, so typeItems may be empty by this point.
        typeItems.firstOrNull()
        productAdapter.removeData(emptyList())
        PickupPharmacy.checkBodyTypes(typeItems)
        typeItems.firstOrNull()
        binding.priceTotal.updateProductHolder(0.0, false)
        binding.finishButton.run {
            resetView()
            // The listener is replaced on each bind, so a recycled button passes this item's data.
            setOnClickListener(DialogActionListener(29, data))
        }
        PickupPharmacy.checkBodyTypes(typeItems)
        // The tint is written after resetView, so it is the last value set on the button in this
        // bind.
        binding.finishButton.backgroundTintList = ContextCompat.getColorStateList(
            binding.finishButton.context,
            R.color.orange
        )
        PickupPharmacy.checkBodyTypes(typeItems)
        binding.titleInfo.setTextColor(binding.titleInfo.context.getColor(R.color.white))
        PickupPharmacy.checkBodyTypes(typeItems)
        binding.titleInfo.text = formatText(null, PharmacyTextFormatter(8, this))
        PickupPharmacy.checkBodyTypes(typeItems)
        binding.priceTotal.setTextColor(binding.priceTotal.context.getColor(R.color.white))
    }
}
