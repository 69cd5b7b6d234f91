/*
 * Shows the loyalty options at checkout in a RecyclerView, with ListAdapter diffing each new list.
 * Each item's type serves as its view type and is matched against a layout id: the pay-with-points
 * layout yields a LoyaltyPointsViewHolder and every other type a MnogoViewHolder. Binding reads
 * the item's enable and checked flags to set enabled state, checked state and alpha. It also wires
 * click listeners that flip the check box or report the choice through the item's callback.
 */
package ru.dratevik.app.purchase.checkout.adapter.loyalty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.ui.listeners.CheckedChangeDispatcher
import app.loyalty.MnogoCardClickListener
import app.loyalty.MnogoLoyaltyClickListener
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.model.formatters.formatIntPrice
import ru.dratevik.app.purchase.checkout.adapter.loyalty.holder.LoyaltyPointsViewHolder
import ru.dratevik.app.purchase.checkout.adapter.loyalty.holder.MnogoViewHolder
import ru.dratevik.app.purchase.checkout.adapter.loyalty.model.BaseLoyaltyData
import ru.dratevik.app.purchase.checkout.adapter.loyalty.model.CheckOutLoyaltyMnogoRu
import ru.dratevik.app.purchase.checkout.adapter.loyalty.model.CheckOutLoyaltyPoints

class LoyaltyCheckOutAdapter : ListAdapter<BaseLoyaltyData, RecyclerView.ViewHolder>(LoyaltyCheckOutAdapter.SleepNightDiffCallback()) {
    
    /**
     * The returned type is compared with R.layout.basket2_pay_with_points in onCreateViewHolder;
     * any other value gets the Mnogo layout.
     */
    public override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }
    
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        when (viewType) {
            R.layout.basket2_pay_with_points -> {
                var itemView = layoutInflater.inflate(R.layout.basket2_pay_with_points, parent, false)
                holder = LoyaltyPointsViewHolder(itemView)
            }
            else -> {
                val it = layoutInflater.inflate(R.layout.basket2_add_mnogo_ru_card, parent, false)
                holder = MnogoViewHolder(it)
            }
        }
        // Each item is made 12dp narrower than the parent's measured width; e.g. if dpToPx(12) is
        // 36px, a 1080px parent gives 1044px.
        holder.itemView.getLayoutParams().width = parent.getMeasuredWidth() - UnitUtils.dpToPx(12, context)
        return holder
    }
    
    /**
     * The holder's runtime class decides which branch binds it. The item at that position is then
     * cast to the matching model, so item types and holders must agree or the cast throws.
     */
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var mnogoRu: CheckOutLoyaltyMnogoRu
		var points: CheckOutLoyaltyPoints
		var mnogoViewHolder: MnogoViewHolder?
		var pointsViewHolder: LoyaltyPointsViewHolder?
		if (holder is MnogoViewHolder) {
            mnogoViewHolder = holder
        }
        else {
            mnogoViewHolder = null
        }
        if (mnogoViewHolder != null) {
            mnogoRu = getItem(position) as CheckOutLoyaltyMnogoRu
            val isEnabled = mnogoRu.isEnable
            val binding = mnogoViewHolder.binding
            val cardNumberInputLayout = binding.tilMnogoruCard
            val removeCardButton = binding.ivDetachMnogoru
            val changeCardButton = binding.ivEditMnogoru
            val cardLayout = binding.clMnogoruCard
            val checkBox = binding.cbUseMnogoru
            cardNumberInputLayout.setEndIconOnClickListener(MnogoCardClickListener(binding, mnogoRu, mnogoViewHolder))
            // Cleared before any state changes, because a recycled holder still carries the
            // listener built for its previous item.
            checkBox.setOnCheckedChangeListener(null)
            // A saved card number shows the card layout and gives the edit and detach buttons
            // listeners with 0 and 1; an empty number leaves the layout to the holder's own bind.
            if (mnogoRu.number.isNotEmpty()) {
                binding.flAddMnogoruCard.setVisible(false)
                cardLayout.setVisible(true)
                binding.clHavemnogoru.setVisible(false)
                binding.tvMnogoruCard.setText(mnogoRu.formattedNumber)
                changeCardButton.setOnClickListener(MnogoLoyaltyClickListener(mnogoRu, 0))
                removeCardButton.setOnClickListener(MnogoLoyaltyClickListener(mnogoRu, 1))
            }
            else {
                mnogoViewHolder.bind(mnogoRu)
            }
            // These views are looked up on the root with safe calls, so a layout without them is
            // skipped instead of failing.
            binding.root.findViewById<TextView>(R.id.tvUseMnogoru)?.setEnabled(isEnabled)
            binding.root.findViewById<TextView>(R.id.tvInfo)?.setEnabled(isEnabled)
            checkBox.setEnabled(isEnabled)
            changeCardButton.setEnabled(isEnabled)
            removeCardButton.setEnabled(isEnabled)
            // Alpha 0.5 marks a disabled card; 1.0 restores it when the recycled holder later
            // binds an enabled item.
            binding.mcvAddMnogoruCard.setAlpha(if (isEnabled) 1.0f else 0.5f)
            checkBox.setOnClickListener(null)
            // A disabled item always appears unchecked. The checked-change listener is attached
            // only after this call, so setting the state here does not dispatch it.
            checkBox.setChecked(mnogoRu.isChecked && isEnabled)
            checkBox.setOnCheckedChangeListener(CheckedChangeDispatcher(1, mnogoRu))
            // Flips the check box against the model's isChecked, not the box's own state, and that
            // change reaches the dispatcher attached above; disabled items ignore the click.
            cardLayout.setOnClickListener { if (mnogoRu.isEnable) binding.cbUseMnogoru.isChecked = !mnogoRu.isChecked }
        }
        // A separate type check rather than an else, so a holder of neither class is left unbound.
        if (holder is LoyaltyPointsViewHolder) {
            pointsViewHolder = holder
        }
        else {
            pointsViewHolder = null
        }
        if(pointsViewHolder != null) {
            points = getItem(position) as CheckOutLoyaltyPoints
            val binding = pointsViewHolder.binding
            val pointsCheckBox = binding.cbUsePoints
            val reasonText = binding.tvDiscountMaxPoints
            val pointsLayout = binding.mcvPayWithPoints
            val isEnabled2 = points.isEnable
            pointsCheckBox.setEnabled(isEnabled2)
            // As in the Mnogo branch, a disabled item is shown unchecked whatever its isChecked
            // value.
            binding.cbUsePoints.setChecked(points.isChecked && isEnabled2)
            pointsLayout.setAlpha(if (isEnabled2) 1.0f else 0.5f)
            binding.tvTotalPoints.setText(points.maxPoints.formatIntPrice())
            reasonText.setText(points.pointsSuffix)
            reasonText.setVisible(false)
            // Reports the flipped model state only for an enabled item, then flips the check box
            // only if the box is enabled; the two flips read different sources, the model flag and
            // the box's state.
            pointsLayout.setOnClickListener {
                if (points.isEnable) points.onUsePointsChanged.invoke(!points.isChecked)
                if (binding.cbUsePoints.isEnabled) binding.cbUsePoints.isChecked = !binding.cbUsePoints.isChecked
            }
        }
    }
    
    /**
     * Decides how ListAdapter matches old and new items when a new list is submitted.
     */
    class SleepNightDiffCallback : DiffUtil.ItemCallback<BaseLoyaltyData> {
        
        public constructor() : super()
        
        public override fun areItemsTheSame(oldItem: BaseLoyaltyData, newItem: BaseLoyaltyData): Boolean {
            // Items count as the same whenever their hash codes are equal, so the result depends
            // on how each BaseLoyaltyData subclass defines hashCode.
            return oldItem.hashCode() == newItem.hashCode()
        }
        
        public override fun areContentsTheSame(oldItem: BaseLoyaltyData, newItem: BaseLoyaltyData): Boolean {
            // Only the enable and checked flags are compared; once items count as the same, a
            // change limited to other fields is not reported and the row is not rebound.
            return oldItem.isEnable == newItem.isEnable && oldItem.isChecked == newItem.isChecked
        }
    }
}
