/*
 * Shows one pharmacy and a multi-item order in a dialog: name, address, hours, phones, a favorite
 * toggle, delivery options and products grouped by delivery date. onCreate sets the dialog style
 * and calls onViewReady before any view exists. onViewCreated then ties each view to one
 * view-model flow, collected with viewLifecycleOwner, so each emission repaints only its own part.
 * Favorite clicks go to the view model, and its favoriteResult comes back to be published as a
 * fragment result on the activity.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemDecorationPaddingStartAndEnd
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.textview.phone.setPhonesVertical
import ru.dratevik.app.databinding.DialogChoosePharmacyMultiPostBinding
import ru.dratevik.app.databinding.ItemChooseDeliveryGroupsProductsBinding
import ru.dratevik.app.purchase.common.adapter.typepickup.DeliveryOptionMultiViewHolder
import ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.adapter.holder.ItemProductMultiViewHolder

@AndroidEntryPoint
class ChoosePharmacyMultiPostDialogFragment :
    Hilt_ChoosePharmacyMultiPostDialogFragment<DialogChoosePharmacyMultiPostBinding>(
        DialogChoosePharmacyMultiPostBinding::inflate
    ) {

    /**
     * viewModels keeps this instance across configuration changes, but onCreate runs again after
     * recreation, so onViewReady is called again on the same instance.
     */
    val viewModel by viewModels<ChoosePharmacyMultiPostDialogViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        viewModel.onViewReady()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            viewModel.loadingStateFlow.launchWhenCreated(viewLifecycleOwner) {
                // loadingStateFlow can hold null; only an explicit true shows the loader, while
                // null and false both hide it.
                loader.setVisible(it == true)
            }

            viewModel.error.launchWhenStarted(viewLifecycleOwner) {
                // A non-null error hides the loader; a null error leaves it as the loading flow
                // last set it.
                if (it != null) loader.setVisible(false)
            }

            viewModel.pharmacyAddress.launchWhenStarted(viewLifecycleOwner) {
                pharmacyName.text = it
            }

            cbFavorite.setOnClickListener {
                // A checkbox toggles before its click listener runs, so isChecked is already the
                // new state; isFavorite later writes the view model's value back to the box.
                viewModel.clickFavorite(isFavorite = cbFavorite.isChecked)
            }

            viewModel.isFavorite.launchWhenStarted(viewLifecycleOwner) {
                cbFavorite.isChecked = it
            }

            viewModel.favoriteResult.launchWhenCreated(viewLifecycleOwner) {
                saveFavoriteResult(it)
            }

            viewModel.pharmacyNameAndDistance.launchWhenStarted(viewLifecycleOwner) {
                PharmacyDetailsBinder(this@ChoosePharmacyMultiPostDialogFragment).invoke(it)
                // The whole value goes to the binder, and only its first element is written into
                // the pharmacyAddress view.
                binding.pharmacyAddress.text = it.first
            }

            viewModel.workingHours.launchWhenStarted(viewLifecycleOwner) {
                // An empty hours string hides both the value and its caption.
                binding.tvWorkTime.setVisible(it.isNotEmpty())
                binding.tvWorkTimeCaption.setVisible(it.isNotEmpty())
                binding.tvWorkTime.text = it
            }

            viewModel.pharmacyPhone.launchWhenStarted(viewLifecycleOwner) { listPhones ->
                binding.textViewPhone.setPhonesVertical(listPhones)

                // setPhonesVertical always runs first; then a null or empty list hides the icon
                // and the text.
                binding.imagePhone.setVisible(!listPhones.isNullOrEmpty())
                binding.textViewPhone.setVisible(!listPhones.isNullOrEmpty())
            }

            // Set once, outside the collector, so links in the phone text respond to taps.
            binding.textViewPhone.movementMethod = LinkMovementMethod.getInstance()

            viewModel.defaultOption.launchWhenStarted(viewLifecycleOwner) {
                PharmacyOptionsBinder(this@ChoosePharmacyMultiPostDialogFragment).invoke(it)
            }

            // One adapter per view; each options emission replaces its list rather than creating a
            // new adapter.
            val viewHolderType = listOf(DeliveryOptionMultiViewHolder.viewHolderConstructor)
            val adapter = BaseRecyclerAdapter(viewHolderType)
            recyclerType.adapter = adapter

            viewModel.options.launchWhenStarted(viewLifecycleOwner) {
                // Null and empty lists both disable the basket button and hide the list; orEmpty
                // passes an empty list instead of null.
                putToAddBasket.isEnabled = !it.isNullOrEmpty()
                recyclerType.isGone = it.isNullOrEmpty()
                adapter.submitList(it.orEmpty())
            }

            // Each emission rebuilds the container: removeAllViews drops earlier rows so groups
            // never pile up, then one row per group is added in list order.
            viewModel.deliveryGroups.launchWhenStarted(viewLifecycleOwner) { groups ->
                deliveryGroups.removeAllViews()

                for (deliveryGroup in groups) {
                    // With a null parent, the root's layout_ attributes are not applied; addView
                    // gives the row the container's default params instead.
                    val item = layoutInflater.inflate(
                        R.layout.item_choose_delivery_groups_products,
                        null,
                        false
                    )

                    val itemBinding = ItemChooseDeliveryGroupsProductsBinding.bind(item)
                    val deliveryDate = itemBinding.deliveryDate
                    val recyclerProducts = itemBinding.recyclerProducts
                    // The cast requires the row layout's root to be a LinearLayout; any other root
                    // throws ClassCastException.
                    val group = item as LinearLayout
                    deliveryDate.text = deliveryGroup.deliveryData
                    // The date text is always set but is visible only for a split group.
                    deliveryDate.setVisible(deliveryGroup.isSplit)

                    val viewTypeProducts = listOf(ItemProductMultiViewHolder.constructor)
                    val adapterProducts = BaseRecyclerAdapter(viewTypeProducts)
                    recyclerProducts.adapter = adapterProducts
                    // Each row is freshly inflated, so each RecyclerView gets exactly one
                    // decoration, with 9 for both start and end.
                    recyclerProducts.addItemDecoration(
                        group.context.getItemDecorationPaddingStartAndEnd(
                            9,
                            9
                        )
                    )

                    adapterProducts.submitList(deliveryGroup.items)

                    deliveryGroups.addView(group)
                }
            }

            viewModel.title.launchWhenStarted(viewLifecycleOwner) {
                putToAddBasket.text = it
            }

            viewModel.commentEmpty.launchWhenStarted(viewLifecycleOwner) {
                // The button can only act after commentEmpty first emits: true goes on to checkout
                // with the chosen option; false (the option's minimum-sum message) greys it out.
                PharmacyButtonStateHandler(this@ChoosePharmacyMultiPostDialogFragment, binding).invoke(it)
            }

            viewModel.receiveTypeAvailable.launchWhenStarted(viewLifecycleOwner) {
                // True shows the payOnlyAtPharmacy notice and false hides it.
                payOnlyAtPharmacy.setVisible(it)
            }
        }
    }

    // Hands the favorite state over to the activity's fragment manager.
    private fun saveFavoriteResult(
        isFavorite: OnFavoriteChooseResult
    ) {
        val bundleResult = bundleOf().apply {
            putBoolean(
                "IS_FAVORITE_PHARMACY",
                isFavorite.isFavorite
            )

            putString(
                "UPDATE_FAVORITE_PHARMACY_ID",
                isFavorite.pharmacyId
            )
        }

        // Only a listener registered for this key on the activity's supportFragmentManager gets
        // the result; if none is registered yet, the bundle is kept until one is, and a later
        // result under the same key replaces it.
        requireActivity().supportFragmentManager.setFragmentResult(
            "UPDATE_FAVORITE_PHARMACY",
            bundleResult
        )
    }
}
