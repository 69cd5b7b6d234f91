package ru.dratevik.app.other.deliveryinfo

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.other.deliveryinfo.interactor.DeliveryPageInteractor
import ru.dratevik.app.other.deliveryinfo.ui.DeliveryInfoScreenState
import ru.dratevik.app.other.deliveryinfo.ui.OtherInfo

@HiltViewModel
class DeliveryInfoViewModels @Inject constructor(
    private val deliveryPageInteractor: DeliveryPageInteractor,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Starts as Skeleton and stays there until the first successful load replaces it.
     */
    private val mutableState = MutableStateFlow<DeliveryInfoScreenState>(DeliveryInfoScreenState.Skeleton)
    val state = mutableState.asStateFlow()

    fun loadPageInfo() {
        launch({}) {
            // Once a Result is shown, repeated calls do nothing, so only the first successful load
            // ever queries the interactor.
            if (mutableState.value is DeliveryInfoScreenState.Result) return@launch

            val info = deliveryPageInteractor()

            // The whole state is replaced; no field of a previous state is carried over.
            mutableState.update {
                // The region name is formatted into the title. Payment is listed before product
                // return, and only payment has a title image.
                DeliveryInfoScreenState.Result(
                    true,
                    titleDeliveryInfo = stringProvider.getFormattedString(R.string.delivery_and_payment_in_page_info, info.regionName),
                    deliveryOrReceiveMethodList = info.orderReceive.map { it.toPresentation() }.toPersistentList(),
                    otherInfos = arrayOf(
                        OtherInfo(
                            title = stringProvider.getString(R.string.payment),
                            icon = R.drawable.payment_icon,
                            titleImage = R.drawable.available_payments_icon,
                            mainDescription = info.payment.mainDescription,
                            description = info.payment.description
                        ),
                        OtherInfo(
                            title = stringProvider.getString(R.string.return_product_page_info),
                            icon = R.drawable.return_product_icon,
                            titleImage = null,
                            mainDescription = info.returnProduct.mainDescription,
                            description = info.returnProduct.description,
                        )
                    ).toPersistentList()
                )
            }
        }
    }
}
