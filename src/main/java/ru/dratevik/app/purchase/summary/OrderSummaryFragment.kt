/*
 * Fragment that shows an order summary as a list. It loads data through the view model, passes any
 * load error to a handler, and sends every emitted item list to a recycler adapter. Results under
 * two fragment result keys go to one handler type. Title changes and cancel-dialog events go to
 * action handlers. Notification state is checked on every start, and a notification permission
 * request runs whenever the view model emits on askForNotificationsEnable.
 */
package ru.dratevik.app.purchase.summary

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.dratevik.app.common.android.framework.permission.notification.NotificationPermissionManager
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.databinding.FragmentOrderSummaryBinding

@AndroidEntryPoint
class OrderSummaryFragment :
    Hilt_OrderSummaryFragment<FragmentOrderSummaryBinding>(
        FragmentOrderSummaryBinding::inflate
    ) {

    val viewModel: OrderSummaryViewModel by viewModels()

    @Inject
    lateinit var _notificationPermissionManager: Lazy<NotificationPermissionManager>

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires; permission results go to the callback.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            NotificationPermissionResultCallback(this)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both result keys use the same handler class; the integer argument (1 here, 0 below)
        // tells the two keys apart.
        setFragmentResultListener("CES_RESULT_KEY", OrderSummaryResultHandler(this, 1))
        setFragmentResultListener(
            "CLOSE_ORDER_RESULT",
            OrderSummaryResultHandler(this, 0)
        )
    }

    override fun onStart() {
        super.onStart()
        viewModel.launch { viewModel.checkNotificationState() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.titleResId.launchWhenStarted(this, OrderSummaryActionHandler(1, this))

        val adapter = BaseRecyclerAdapter(viewHolderConstructors)
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.apply {
            // Fixed spacing below every item
            val margin = UnitUtils.dpToPx(16, context)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.bottom = margin
                }
            })
        }

        // Each emission replaces the adapter's whole list through submitList.
        viewModel.dataFlow.collectFlow { items -> adapter.submitList(items) }
        observeViewModel(viewModel)

        viewModel.askForNotificationsEnable.collectFlow {
            _notificationPermissionManager
                .get()
                .requestPermission(notificationPermissionLauncher, requireActivity())
        }

        viewModel.cancelDialogEvents.collectFlowOnce(OrderSummaryActionHandler(0, this))

        // Any failure from loadData is passed to the error handler, which holds the view model.
        viewModel.launch(OrderSummaryLoadErrorHandler(viewModel)) { viewModel.loadData() }
    }

}
