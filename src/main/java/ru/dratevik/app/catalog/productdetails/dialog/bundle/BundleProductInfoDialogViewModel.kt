/*
 * Turns one bundle product's details into the rows of a dialog. The state starts as two skeleton
 * placeholders. loadData fetches the product by id in viewModelScope and swaps in a header row, an
 * info row and, when the product has a description, a block of description sections. A failed
 * fetch leaves the placeholders shown. Clicks on description sections go to productDetailsEvent,
 * and the certification badge click leads to emitMessageRes.
 */
package ru.dratevik.app.catalog.productdetails.dialog.bundle

import ru.dratevik.app.catalog.productdetails.event.ProductDetailsEventBase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.adapter.holder.DescriptionItem
import ru.dratevik.app.catalog.productdetails.adapter.holder.DescriptionProductDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.InfoProductDetails
import ru.dratevik.app.catalog.productdetails.dialog.bundle.adapter.model.InfoProductForBundleDialogData
import ru.dratevik.app.catalog.productdetails.dialog.bundle.adapter.model.SkeletonInfoProductForBundleDialogData
import ru.dratevik.app.catalog.productdetails.dialog.bundle.interactor.BundleProductDetailsInteractor
import ru.dratevik.app.catalog.productdetails.event.ProductDetailsEvent
import ru.dratevik.app.catalog.productdetails.feature.BadCertificationFeature
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.uikit.model.BaseAdapterData

class BundleProductInfoDialogViewModel(
    val savedStateHandle: SavedStateHandle,
    private val productDetailsRemoteSource: BundleProductDetailsInteractor,
    private val stringProvider: StringProvider,
    private val badCertificationFeature: BadCertificationFeature,
    private val productDetailsEvent: ProductDetailsEvent,
) : BaseViewModel() {
    /**
     * These are the placeholder rows, one for the header and one for the description, shown until
     * loadData publishes real content.
     */
    val items = listOf<BaseAdapterData>(
        SkeletonInfoProductForBundleDialogData,
        DescriptionProductDetails.Skeleton,
    )

    /**
     * Holds the current adapter list, which loadData replaces whole; outside code reads it through
     * state.
     */
    val mutableState = MutableStateFlow(items)
    val state = mutableState.asStateFlow()

    /**
     * Each call starts its own fetch, so after repeated calls the fetch that finishes last sets
     * the state.
     */
    fun loadData(productId: String) {
        viewModelScope.launch {
            val productDetails = try {
                productDetailsRemoteSource.fetchDetails(productId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@launch
            }
            // The header goes first, so the final order is header, info row, then the optional
            // description block.
            val list = mutableListOf<BaseAdapterData>(InfoProductForBundleDialogData(
                productDetails.image,
                productDetails.name,
                dateExpired = productDetails.dateExpired
            ))


            // This is null when the product has no description, and then nothing is added at the
            // end of the list.
            val descriptionData =
                productDetails.description?.let { description ->
                    val xmlId = productDetails.xmlId
                    val items = arrayListOf<DescriptionItem>()
                    // The IntRef gives the local function a counter it can increment. Only
                    // sections actually added get an index, so if pharmAction is empty, the short
                    // description gets 0 and interaction gets 1.
                    val index = Ref.IntRef()

                    // Only sections with a non-empty text are shown
                    fun addDescriptionItem(itemName: String, itemValue: String?) {
                        if (!itemValue.isNullOrEmpty()) {
                            // A click on this section reports the product's xmlId and the
                            // section's localized title through productDetailsEvent.
                            items.add(
                                DescriptionItem.DescriptionInfo(
                                    itemName,
                                    itemValue,
                                    index.element++,
                                    false,
                                    false,
                                    onClickDescription = { _, _ -> (productDetailsEvent as ProductDetailsEventBase).productGuideExpand(xmlId, itemName) }
                                )
                            )
                        }
                    }

                    // The order of these calls sets the order of sections on screen, from short
                    // description to special instructions.
                    addDescriptionItem(
                        stringProvider.getString(R.string.short_description),
                        description.itemShortDesc
                    )
                    addDescriptionItem(
                        stringProvider.getString(R.string.pharm_effect),
                        description.pharmAction
                    )
                    addDescriptionItem(
                        stringProvider.getString(R.string.interaction),
                        description.interaction
                    )
                    addDescriptionItem(
                        stringProvider.getString(R.string.formulation),
                        description.formulation
                    )
                    addDescriptionItem(
                        stringProvider.getString(R.string.storage_condition),
                        description.storingCondition
                    )
                    addDescriptionItem(
                        stringProvider.getString(R.string.indication),
                        description.indication
                    )
                    addDescriptionItem(
                        stringProvider.getString(R.string.contraindications),
                        description.contraIndication
                    )
                    addDescriptionItem(
                        stringProvider.getString(R.string.side_effects),
                        description.sideEffect
                    )
                    addDescriptionItem(
                        stringProvider.getString(R.string.administration_and_dosage),
                        description.dosage
                    )
                    addDescriptionItem(
                        stringProvider.getString(R.string.special_instructions),
                        description.specialInstruction
                    )
                    // The block is created even when every section was empty, and then it holds an
                    // empty list.
                    DescriptionProductDetails.Data(items)
                }

            list.apply {
                // The bad and honest-sign flags are shown only when both the product flag and
                // badCertificationFeature.isEnabled are true. A click on the badge calls
                // showMessageBadCertification.
                add(
                    InfoProductDetails.Data(
                        isBad = productDetails.isBad && badCertificationFeature.isEnabled,
                        isHonestSign = productDetails.isHonestSign && badCertificationFeature.isEnabled,
                        made = productDetails.made,
                        mnn = productDetails.mnn,
                        nameCureform = productDetails.nameCureForm,
                        madeCountry = productDetails.madeCountry,
                        xmlId = productDetails.xmlId,
                        isBundle = productDetails.isBundle,
                        openAnalogsScreen = { _ -> },
                        clickBadCertification = { showMessageBadCertification() }
                    )
                )

                descriptionData?.let { add(it) }
            }

            // A single assignment publishes the finished list, so collectors never see a list that
            // is still being built.
            mutableState.value = list
        }
    }

    /**
     * Launched in viewModelScope so that emitMessageRes runs inside a coroutine tied to this view
     * model.
     */
    fun showMessageBadCertification() {
        viewModelScope.launch {
            emitMessageRes(R.string.certified_and_verified_message)
        }
    }
}
