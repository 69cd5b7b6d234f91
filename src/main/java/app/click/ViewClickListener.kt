/*
 * Sends one View click to one of many unrelated screen handlers, picked by an integer action id
 * that is fixed when the listener is built. Each instance holds an untyped target and payload
 * whose real types depend on the id. onClick casts both to the types its branch expects, so a
 * mismatched pair fails with ClassCastException at click time rather than at creation. Most
 * branches read state from a view holder, binding or data object and pass it to a lambda stored on
 * that object. A few open URIs, dialogs or fragments directly, and one rewrites basket state in a
 * view model.
 */
package app.click

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.b
import cloud.galvenor.mobile_sdk.ExtensionsKt
import com.calvizo.chat.presentation.feature.file_viewer.Adapter
import com.calvizo.chat.presentation.feature.file_viewer.ItemViewHolder
import com.calvizo.chat.presentation.holders.HolderButtons
import com.calvizo.chat.presentation.model.ButtonItem
import com.google.android.material.textfield.TextInputLayout
import app.ui.dialogs.DateSetListener
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.discounts.adapter.EnablePushesData
import ru.dratevik.app.catalog.productdetails.adapter.holder.IsgAnalogProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.IsgAnalogViewHolder
import ru.dratevik.app.catalog.productdetails.adapter.holder.TradeFormSelectionHandler
import ru.dratevik.app.catalog.productdetails.adapter.holder.TradeFormsItem
import ru.dratevik.app.catalog.productdetails.adapter.holder.TradeFormsProductViewHolder
import ru.dratevik.app.catalog.productdetails.interactor.product.FormTradeItemGraphData
import ru.dratevik.app.common.android.framework.fragment.basefragment.openUri
import ru.dratevik.app.common.android.framework.navigation.common.OldLoyaltyPharmacyDescriptionDialogFragment
import ru.dratevik.app.common.android.ui.view.customview.showInfo
import ru.dratevik.app.common.entity.Phone
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.common.network.graph.PharmacyDetailsData
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.databinding.Basket2AddMnogoRuCardBinding
import ru.dratevik.app.databinding.Basket2PayWithPointsBinding
import ru.dratevik.app.databinding.EnablePushesContentBinding
import ru.dratevik.app.databinding.FragmentDiscountPointsHistoryBinding
import ru.dratevik.app.databinding.ItemLayoutLoyaltyCheckoutBinding
import ru.dratevik.app.databinding.ItemLayoutOrderAuthBinding
import ru.dratevik.app.databinding.ItemLayoutOrderRecipientBinding
import ru.dratevik.app.databinding.ItemLayoutOrderTitleProductInfoBinding
import ru.dratevik.app.databinding.ProfileInfoEditViewHolderBinding
import ru.dratevik.app.main.fragment.main.adapter.product.BadgeAdapter
import ru.dratevik.app.other.discountpoints.DiscountPointsFragment
import ru.dratevik.app.other.discountpoints.DiscountPointsHealthCityBannerDataSourceImpl
import ru.dratevik.app.other.loyalty.LoyaltyPharmacyDescriptionDialogFragment
import ru.dratevik.app.other.loyalty.loyaltycardform.helper.PopupWindowHelper
import ru.dratevik.app.other.notification.settings.newsettings.NewNotificationSettingsFragment
import ru.dratevik.app.other.pharmacies.dialog.PharmacyDetailsDialog
import ru.dratevik.app.other.pharmacies.dialog.PharmacyDetailsErrorTypesFragment
import ru.dratevik.app.other.profile.newProfile.adapter.EmailEndIcon
import ru.dratevik.app.other.profile.newProfile.adapter.ProfileInfoTextSetter
import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoViewHolder
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData
import ru.dratevik.app.other.region.adapter.RegionSuggestAdapter
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.SearchChipsAdapter
import ru.dratevik.app.purchase.checkout.adapter.OrderDatesListAdapter
import ru.dratevik.app.purchase.checkout.adapter.holder.LoyaltyCheckoutData
import ru.dratevik.app.purchase.checkout.adapter.holder.TitleProductOrderInfoViewHolder
import ru.dratevik.app.purchase.checkout.adapter.loyalty.model.CheckOutLoyaltyMnogoRu
import ru.dratevik.app.purchase.checkout.adapter.loyalty.model.CheckOutLoyaltyPoints
import ru.dratevik.app.purchase.checkout.adapter.model.AuthCheckoutData
import ru.dratevik.app.purchase.checkout.adapter.model.RecipientOrderData
import ru.dratevik.app.purchase.checkout.adapter.model.TitleProductInfo
import ru.dratevik.app.purchase.checkout.interactor.verification.OrderVerificationResult
import ru.dratevik.app.purchase.firststep.old.BasketFragmentViewModel
import ru.dratevik.app.purchase.firststep.old.adapter.holder.ProductISGActionClickListener
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketReceiveTypeFirstStep
import ru.dratevik.app.purchase.firststep.old.adapter.model.ProductBasketISGData
import ru.dratevik.app.purchase.firststep.old.interactor.stepcard.BasketItemStepCard

/**
 * Any id outside 0..28 falls into the else branch, which expects a TextInputLayout target and an
 * EmailEndIcon payload, so the id must match the objects passed in.
 */
class ViewClickListener(
    val actionId: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    /**
     * Fixes the id to 26 and stores the binding as payload; the holder argument is accepted but
     * not kept, so branch 26 works only from info and binding.
     */
    constructor(
        info: TitleProductInfo,
        holder: TitleProductOrderInfoViewHolder,
        binding: ItemLayoutOrderTitleProductInfoBinding
    ) : this(26, info, binding)

    /**
     * actionId is a val, so a given instance runs the same branch on every click; view is the
     * clicked view, which branches use to anchor info or popups and to reach a context.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val holder = target as RegionSuggestAdapter.RegionSuggestHolder
                val adapter = payload as RegionSuggestAdapter
                // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) when the holder has no
                // adapter position, and the check keeps items[position] from being read with that
                // index.
                val position = holder.bindingAdapterPosition
                // Clicks are dropped while the adapter reports isClickBlocked, and nothing happens
                // when onItemClick is null.
                if (position > -1 && !adapter.isClickBlocked) {
                    val onItemClick = adapter.onItemClick
                    if (onItemClick != null) {
                        val item = adapter.items[position]
                        onItemClick.invoke(item)
                    }
                }
            }

            1 -> ExtensionsKt.a(target as View, payload as View.OnClickListener, view)

            2 -> Adapter.a(target as Adapter, payload as ItemViewHolder, view)

            3 -> HolderButtons.a(target as HolderButtons, payload as ButtonItem, view)

            4 -> {
                val holder = target as SearchChipsAdapter.ChipsHolder
                val adapter = payload as SearchChipsAdapter
                val position = holder.bindingAdapterPosition
                // Same position guard as branch 0 but with no blocking flag; the query of the tab
                // at that position goes to onChipClick.
                if (position > -1) {
                    val query = adapter.tabs[position].query
                    adapter.onChipClick.invoke(query)
                }
            }

            5 -> {
                val pointsChecboxData = target as CheckOutLoyaltyPoints
                val binding = payload as Basket2PayWithPointsBinding
                // The callback and the widget are gated separately. When the data is enabled,
                // onCheckedChange gets the inverse of the data's isChecked. When the checkbox
                // widget is enabled, the box flips. For example, enabled unchecked data with a
                // disabled box reports true while the box stays unchecked.
                if (pointsChecboxData.isEnabled) {
                    pointsChecboxData.onCheckedChange.invoke(!pointsChecboxData.isChecked)
                }
                if (binding.checkbox.isEnabled) {
                    val checkbox = binding.checkbox
                    checkbox.isChecked = !checkbox.isChecked
                }
            }

            6 -> {
                val mnogoRuCheckboxData = target as CheckOutLoyaltyMnogoRu
                val binding = payload as Basket2AddMnogoRuCardBinding
                // Unlike branch 5, no callback runs here; the box is set from the data's state, so
                // with isChecked false it becomes checked whatever it showed before.
                if (mnogoRuCheckboxData.isEnabled) {
                    binding.checkbox.isChecked = !mnogoRuCheckboxData.isChecked
                }
            }

            7 -> {
                val pushesData = target as EnablePushesData
                val binding = payload as EnablePushesContentBinding
                // Passes the switch's isChecked as read when the click runs; branch 11 does the
                // same for the promo list type of EnablePushesData, which is a separate class with
                // its own onSwitchClick.
                pushesData.onSwitchClick.invoke(binding.pushesSwitch.isChecked)
            }

            8 -> {
                val analogData = target as IsgAnalogProductDetails.Data
                val holder = payload as IsgAnalogViewHolder
                // Passes the clicked view with the holder root's current width in pixels, which is
                // 0 if the root has not been laid out yet.
                analogData.onAnalogInfoClick.invoke(view, holder.binding.root.width)
            }

            9 -> {
                val item = target as TradeFormsItem
                val holder = payload as TradeFormsProductViewHolder
                // onFormsClick is notified first, then the holder's dialog is dismissed, refilled
                // from this item and shown again.
                item.onFormsClick.invoke()
                holder.tradeFormsDialog.dismiss()
                val dialog = holder.tradeFormsDialog
                val forms = item.forms
                val selectedForm = item.selectedForm
                // TradeFormSelectionHandler wraps the item with mode 1, and the listener installed
                // on itemsAdapter below is built from it and the dialog.
                val onSelect = TradeFormSelectionHandler(item, 1)
                val itemsAdapter = dialog.itemsAdapter
                val listener = b(11, onSelect, dialog)
                itemsAdapter.onItemClick = listener
                itemsAdapter.setItems(forms)
                // The changed range starts at 0 and spans forms.size rows, so with 4 forms rows 0
                // to 3 are rebound; with no forms the range is empty.
                itemsAdapter.notifyItemRangeChanged(0, forms.size)
                // The item's selectedForm is copied to the dialog before show(), so the dialog
                // opens with the item's current choice.
                dialog.selectedForm = selectedForm
                dialog.show()
            }

            10 -> {
                val item = target as TradeFormsItem
                val graphData = payload as FormTradeItemGraphData
                // Only the tapped form's productId and name are forwarded.
                item.onTradeFormClick.invoke(graphData.productId, graphData.name)
            }

            11 -> {
                val pushesData = target as ru.dratevik.app.catalog.promolist.adapter.EnablePushesData
                val binding = payload as EnablePushesContentBinding
                pushesData.onSwitchClick.invoke(binding.pushesSwitch.isChecked)
            }

            12 -> {
                val fragment = target as OldLoyaltyPharmacyDescriptionDialogFragment
                // The payload must be a String, which Uri.parse turns into a Uri without checking
                // that it is well formed.
                val uri = Uri.parse(payload as String)
                fragment.openUri(uri)
            }

            13 -> {
                val badge = target as Badge.ImageBadge
                val adapter = payload as BadgeAdapter
                val link = badge.link
                // Image badges with a null or empty link ignore the click, while text badges in
                // branch 14 forward their link without this check.
                if (!link.isNullOrEmpty()) {
                    adapter.onBadgeClick.invoke(view, link)
                }
            }

            14 -> {
                val adapter = target as BadgeAdapter
                val badge = payload as Badge.TextBadge
                adapter.onBadgeClick.invoke(view, badge.link)
            }

            15 -> {
                val discountPointsFragment = target as DiscountPointsFragment
                val fragmentDiscountPointsHistoryBinding = payload as FragmentDiscountPointsHistoryBinding
                // This needs the history view model's banner source to be a
                // DiscountPointsHealthCityBannerDataSourceImpl whose preferences are a
                // SharedPreferencesFacadeBase; otherwise a cast throws before anything is stored.
                val prefs =
                    (discountPointsFragment.historyViewModel.bannerDataSource as DiscountPointsHealthCityBannerDataSourceImpl).preferences
                val value = true
                (prefs as SharedPreferencesFacadeBase).putBoolean2(
                    "DISCOUNT_POINTS_HEALTH_CITY_BANNER_CLOSED",
                    value
                )
                // 8 is View.GONE, so the banner leaves the layout at once, after the closed flag
                // has been written under its key.
                fragmentDiscountPointsHistoryBinding.banner.visibility = 8
            }

            16 -> (target as LoyaltyPharmacyDescriptionDialogFragment).openUri(Uri.parse(payload as String))

            17 -> {
                val newNotificationSettingsFragment = target as NewNotificationSettingsFragment
                val endIcon: EmailEndIcon = payload as EmailEndIcon
                // textRes must be set for this icon; the !! throws NullPointerException when it is
                // null, before any info is shown.
                val textRes = endIcon.textRes!!
                val string = newNotificationSettingsFragment.getString(textRes)
                showInfo(view, string)
            }

            18 -> {
                val dialog = target as PharmacyDetailsDialog
                val pharmacyData = payload as PharmacyDetailsData
                // A new error types fragment is made on each click and gets the pharmacy data
                // under the key pharm_data, which it has to read back with the same key.
                val fragment = PharmacyDetailsErrorTypesFragment()
                val bundle = Bundle()
                bundle.putParcelable("pharm_data", pharmacyData)
                fragment.arguments = bundle
                // The fragment is shown with the host activity's fragment manager, and
                // fragment.tag is still null here, so no tag is assigned.
                fragment.show(dialog.hostActivity.supportFragmentManager, fragment.tag)
            }

            19 -> {
                val dialog = target as PharmacyDetailsDialog
                val phone = payload as Phone
                // The phone goes to onPhoneClick as its toString() text, so the format is whatever
                // Phone renders.
                dialog.onPhoneClick.invoke(phone.toString())
            }

            20 -> {
                val holder = target as UserInfoViewHolder
                val binding = payload as ProfileInfoEditViewHolderBinding
                val root = holder.binding.root
                // ProfileInfoTextSetter(binding, 0) wraps the edit binding and is handed to the
                // popup helper together with the clicked view and the holder root; branch 21
                // builds the same setter with mode 1 for the date picker.
                PopupWindowHelper.showPopup(view, root, ProfileInfoTextSetter(binding, 0))
            }

            21 -> {
                val userData = target as UserData
                val binding = payload as ProfileInfoEditViewHolderBinding
                val context = view.context
                // If birthDate cannot be parsed, date is null and the calendar keeps the current
                // time, so the picker opens on today.
                val date = DateUtils.parseDate(userData.birthDate)
                val onDateSet = ProfileInfoTextSetter(binding, 1)
                val calendar = GregorianCalendar()
                if (date != null) {
                    calendar.time = date
                }
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero
                // based, which matches what DatePickerDialog takes.
                val dialog = DatePickerDialog(
                    context,
                    DateSetListener(calendar, onDateSet),
                    calendar.get(1),
                    calendar.get(2),
                    calendar.get(5)
                )
                // The latest selectable birth date is 18 years ago
                val maxDate = GregorianCalendar()
                // Field 1 is YEAR, so with today in year Y the limit is the same day and time of
                // day in year Y minus 18.
                maxDate.add(1, -18)
                // The limit is set after construction, which leaves the initial date taken from
                // the user's data unchanged.
                dialog.datePicker.maxDate = maxDate.timeInMillis
                dialog.show()
            }

            22 -> {
                val adapter = target as OrderDatesListAdapter
                val verification = payload as OrderVerificationResult.DeliveryDateOrderVerification
                // Only the verification's date is forwarded to onDateClick.
                adapter.onDateClick.invoke(verification.date)
            }

            23 -> {
                val authData = target as AuthCheckoutData
                val binding = payload as ItemLayoutOrderAuthBinding
                // The phone field's text is forwarded as typed, with no formatting or validation
                // here.
                authData.onLoginClick.invoke(binding.phoneInput.text.toString())
            }

            24 -> {
                val loyaltyData = target as LoyaltyCheckoutData
                val binding = payload as ItemLayoutLoyaltyCheckoutBinding
                // This branch and branch 25 report the checkbox's isChecked as read when the click
                // runs, not an inverted value as in branch 5.
                loyaltyData.onCheckedChange.invoke(binding.checkbox.isChecked)
            }

            25 -> {
                val recipientData = target as RecipientOrderData
                val binding = payload as ItemLayoutOrderRecipientBinding
                recipientData.onCheckedChange.invoke(binding.checkbox.isChecked)
            }

            26 -> {
                val info = target as TitleProductInfo
                val binding = payload as ItemLayoutOrderTitleProductInfoBinding
                // onExpandClick runs before updateArrow, so the arrow is drawn from
                // info.isExpanded after the callback could change it; swapping the two would draw
                // the old state.
                info.onExpandClick.invoke()
                TitleProductOrderInfoViewHolder.updateArrow(binding.arrow, info.isExpanded)
            }

            27 -> {
                val step = target as BasketReceiveTypeFirstStep.ReceiveTypeStep
                @Suppress("UNCHECKED_CAST")
                val onStepClick = payload as (BasketReceiveTypeFirstStep.ReceiveTypeStep) -> Unit
                // Clicking a step that is already selected does nothing, so onStepClick fires only
                // when the selection changes.
                if (!step.isSelected) {
                    onStepClick.invoke(step)
                }
            }

            28 -> {
                val listener = target as ProductISGActionClickListener
                val clickedCard = payload as BasketItemStepCard
                // Group, product and selection are read from the clicked card before the update,
                // so every product is compared against the state at click time.
                val groupId = clickedCard.isgGroupId
                val productId = clickedCard.productId
                val wasSelected = clickedCard.isSelected
                // The listener must be the BasketFragmentViewModel itself, because its basketItems
                // flow and selection setter are used directly.
                val viewModel = listener as BasketFragmentViewModel
                // Selects the clicked product in its ISG group, or clears the group if it was already selected
                viewModel.basketItems.update { items ->
                    items.map { data ->
                        if (data is ProductBasketISGData && data.groupId == groupId) {
                            // Example: clicked productId 7 in group 3, not selected. Every product
                            // in group 3 gets selected equal to (id == 7), so 7 becomes selected
                            // and its siblings are cleared. If 7 was already selected, all of them
                            // are cleared. Items of other groups or types pass through unchanged.
                            val products = data.products.map { product ->
                                val card = product.stepCard
                                val cardProductId = card.productId
                                // The view model's selection is set for every product in the
                                // group, not only the clicked one, with the same value written
                                // into the copied stepCard.
                                viewModel.setIsgProductSelected(
                                    cardProductId,
                                    card.isgGroupId,
                                    cardProductId == productId && !wasSelected
                                )
                                val stepCard = product.stepCard
                                product.copy(
                                    stepCard = stepCard.copy(isSelected = stepCard.productId == productId && !wasSelected)
                                )
                            }
                            // A new ProductBasketISGData is built from the copied products with
                            // the same group id and listener, so only the touched group is
                            // replaced in the new list.
                            ProductBasketISGData(products, data.groupId, data.actionClickListener)
                        } else {
                            data
                        }
                    }
                }
                // Called only after update returns, so the new selection is already in
                // basketItems.
                viewModel.refreshBasket()
            }

            else -> {
                val textInputLayout = target as TextInputLayout
                val endIcon2 = payload as EmailEndIcon
                // Same as branch 17, except that the string is resolved from the layout's own
                // context; a null textRes throws here too.
                val string2 = textInputLayout.context.getString(endIcon2.textRes!!)
                showInfo(view, string2)
            }
        }
    }
}
