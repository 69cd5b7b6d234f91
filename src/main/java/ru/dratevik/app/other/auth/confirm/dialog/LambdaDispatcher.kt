/*
 * Runs one of several small, unrelated actions chosen by containerId and returns the result as
 * Any?, so one Function0 class can stand in for many lambdas. Each branch casts receiver to the
 * type it expects, so a receiver of the wrong type throws ClassCastException only when invoked. A
 * branch returns either a computed object, a Boolean, or Unit for work done only for its side
 * effects. Ids 0 to 22 are matched explicitly. Every other id, negative ones included, falls
 * through to the Http2Connection branch.
 */
package ru.dratevik.app.other.auth.confirm.dialog

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.hms.api.HuaweiApiAvailability
import java.io.IOException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlinx.coroutines.flow.update
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import okhttp3.Handshake
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.android.lib.analytics.HgmsAnalytics
import ru.dratevik.app.common.android.lib.service.GmsAvailabilityChecker
import ru.dratevik.app.common.android.lib.service.HmsAvailabilityChecker
import ru.dratevik.app.common.android.ui.view.FabUpScrollHelper
import ru.dratevik.app.common.android.ui.view.FabSmoothScroller
import ru.dratevik.app.databinding.ItemLayoutBasketBundleBinding
import ru.dratevik.app.other.deliveryinfo.DeliveryInfoViewModels
import ru.dratevik.app.other.deliveryinfo.ui.DeliveryInfoScreenState
import ru.dratevik.app.other.notification.list.NotificationItemTouchHelperCallback
import ru.dratevik.app.other.notification.list.NotificationFragment
import ru.dratevik.app.other.notification.list.PaginationScrollListener
import ru.dratevik.app.other.notification.settings.newsettings.dialog.NotificationSettingsVerifyEmailDialog
import ru.dratevik.app.other.profile.newProfile.dialog.DeleteAccountBottomSheetDialog
import ru.dratevik.app.other.profile.newProfile.dialog.VerifyEmailDialog
import ru.dratevik.app.productsearch.productlist.adapter.CategoryItem
import ru.dratevik.app.productsearch.productlist.adapter.featuring.FeaturingItem
import ru.dratevik.app.purchase.address.edit.EditAddressViewModel
import ru.dratevik.app.purchase.address.edit.ui.EditAddressAction
import ru.dratevik.app.purchase.firststep.old.adapter.BundleBasketAdapter
import ru.dratevik.app.purchase.pay.CardPayFragment
import ru.dratevik.app.start.update.OnboardingUpdateFragment
import ru.dratevik.app.start.update.OnboardingUpdateViewModel
import timber.log.Timber

/**
 * Runs one of several small actions on [receiver], selected by [containerId].
 */
class LambdaDispatcher(
    val containerId: Int,
    val receiver: Any?,
) : Function0<Any?> {

    /**
     * The branch runs again on every call and nothing is cached, so repeated calls repeat side
     * effects such as event reporting or a ping.
     */
    override fun invoke(): Any? {
        return when (containerId) {
            // Ids 0, 4, 5 and 6 all return a dialog's parent fragment. requireParentFragment
            // throws IllegalStateException when the dialog is not nested in a fragment.
            0 -> (receiver as ErrorHandleBottomSheetDialog).requireParentFragment()
            1 -> {
                val self = receiver as DeliveryInfoViewModels
                // update retries its lambda until the compare-and-set succeeds, so the lambda may
                // run more than once and must stay free of side effects. Only a Result state is
                // rebuilt, with its first argument set to false and the other three fields carried
                // over. Any other state is returned unchanged.
                self.mutableState.update { state ->
                    when (state) {
                        is DeliveryInfoScreenState.Result -> DeliveryInfoScreenState.Result(
                            false,
                            state.titleDeliveryInfo,
                            state.orderReceiveInfoItems,
                            state.otherInfo
                        )
                        else -> state
                    }
                }
                Unit
            }
            2 -> {
                val self = receiver as NotificationFragment
                // A new ItemTouchHelper is returned on each call, and it handles nothing until the
                // caller attaches it to a RecyclerView.
                ItemTouchHelper(NotificationItemTouchHelperCallback(self))
            }
            3 -> {
                (receiver as PaginationScrollListener).isLoading = false
                Unit
            }
            4 -> (receiver as NotificationSettingsVerifyEmailDialog).requireParentFragment()
            5 -> (receiver as DeleteAccountBottomSheetDialog).requireParentFragment()
            6 -> (receiver as VerifyEmailDialog).requireParentFragment()
            7 -> {
                val self = receiver as CategoryItem
                self.onCategoryClickListener.invoke(self.item)
                Unit
            }
            8 -> {
                val self = receiver as FeaturingItem
                // When advertiserInfoForDialog is null, clickAdvertising is not called, and Unit
                // is still returned.
                self.advertiserInfoForDialog?.let { advertiserInfo ->
                    self.clickAdvertising(advertiserInfo.url, advertiserInfo.name)
                }
                Unit
            }
            9 -> {
                (receiver as EditAddressViewModel).onAction(EditAddressAction.NextStep)
                Unit
            }
            10 -> {
                val view = receiver as View
                // This binds the existing view rather than inflating a new one. bind throws if the
                // view lacks a child the layout requires.
                ItemLayoutBasketBundleBinding.bind(view)
            }
            // checkNotNull throws IllegalStateException while the holder's binding value is still
            // null, so this id only works after that value has been set.
            11 -> checkNotNull((receiver as BundleBasketAdapter.BundleItemViewHolder).rootViewBinding.value)
            12 -> (receiver as CardPayFragment).apiSettingsHelper.getHostUrl()
            13 -> {
                val self = receiver as OnboardingUpdateFragment
                // The view model is cast to OnboardingUpdateViewModel and its helper to
                // AppMetricaHelperBase. Either cast fails if the runtime type differs.
                val viewModel = self.viewModel
                ((viewModel as OnboardingUpdateViewModel).event.appMetricaHelper as AppMetricaHelperBase)
                    .reportEvent("go_out_button_click")
                // The event is reported before finishing. When the fragment is detached, activity
                // is null, so only the event is sent.
                self.activity?.finishAndRemoveTask()
                Unit
            }
            14 -> {
                val classSerialDesc = receiver as SerialDescriptor
                // The descriptor's hash code is returned boxed, because the result type is Any?.
                classSerialDesc.hashCode()
            }
            // A new getInstance lookup runs on each call, using the context held by the
            // HgmsAnalytics receiver.
            15 -> FirebaseAnalytics.getInstance((receiver as HgmsAnalytics).context)
            16 -> {
                val self = receiver as KSerializer<*>
                self.descriptor
            }
            17 -> {
                val self = receiver as GmsAvailabilityChecker
                try {
                    // Only a status of 0 counts as available. Any other status, or an exception
                    // thrown by the check, yields false.
                    val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(self.context)
                    val available = result == 0
                    Timber.d("isGmsAvailable: $available")
                    available
                } catch (e: Exception) {
                    // A null exception message is logged as an empty string.
                    val message = e.message ?: ""
                    Timber.i(e, message)
                    false
                }
            }
            18 -> {
                val self = receiver as HmsAvailabilityChecker
                try {
                    val status = HuaweiApiAvailability.getInstance()
                        .isHuaweiMobileServicesAvailable(self.context)
                    // The rule matches id 17: status 0 means available, and any other status or an
                    // exception gives false.
                    val available = status == 0
                    Timber.d("isHmsAvailable: $available")
                    available
                } catch (e: Exception) {
                    val message = e.message ?: ""
                    Timber.i(e, message)
                    false
                }
            }
            // This may return null when the drawable has no callback set.
            19 -> (receiver as DrawablePainter).drawable.callback
            // The receiver itself is returned. The cast checks only that it is a List, not its
            // element type.
            20 -> receiver as List<*>
            // After the first cast, receiver is smart-cast, so its recyclerView's context is read
            // without a second cast.
            21 -> FabSmoothScroller(
                receiver as FabUpScrollHelper,
                receiver.recyclerView.context
            )
            22 -> {
                val self = receiver as Handshake
                // Each peer certificate is cast to X509Certificate, and one of another type throws
                // ClassCastException. An empty list gives an empty result.
                self.peerCertificates.map { it as X509Certificate }
            }
            else -> {
                val self = receiver as Http2Connection
                // A failed ping write shuts the connection down with PROTOCOL_ERROR instead of
                // propagating the IOException. Exceptions of other types still propagate.
                try {
                    self.writePing(false, 2, 0)
                } catch (e: IOException) {
                    val errorCode = ErrorCode.PROTOCOL_ERROR
                    self.shutdown(errorCode)
                }
                Unit
            }
        }
    }
}
