/*
 * Packs many unrelated zero-argument callbacks into one class: a constructor stores a kind
 * selector and three captured values, and invoke dispatches on that selector, casting the captured
 * values to whatever its branch needs. The branches cover Compose bring-into-view and scroll
 * bookkeeping, a composer and slot-writer state swap, WorkManager progress persistence,
 * composition stack-trace assembly, several app UI handlers (map location permission, bottom
 * navigation, address suggestions, checkout input, cart products, notification permission) and
 * OkHttp certificate chain cleaning. Instances share no state; each call reads only its own four
 * fields, apart from the state held in the objects it was given.
 */
package androidx.compose.foundation.gestures

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.view.MenuItem
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.IntSize
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.utils.WorkProgressUpdater
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yandex.mapkit.user_location.UserLocationLayer
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.UUID
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.framework.permission.PermissionHelper
import ru.dratevik.app.common.android.framework.permission.notification.NotificationPermissionManager
import ru.dratevik.app.common.android.framework.permission.notification.NotificationPermissionManagerBase
import ru.dratevik.app.common.android.lib.mapkit.PharmaciesYandexMapFragmentBase
import ru.dratevik.app.common.android.ui.view.customview.NavigationCustom
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacade
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.databinding.CheckoutPriceLayoutBinding
import ru.dratevik.app.other.pharmacies.mapmypharmacy.MapYandexMyPharmacyFragment
import ru.dratevik.app.purchase.address.edit.ui.EditAddressAction
import ru.dratevik.app.purchase.checkout.adapter.holder.OrderInfoViewHolder
import ru.dratevik.app.purchase.checkout.adapter.model.OrderInfoData
import ru.dratevik.uikit.card.CartProductState
import ru.dratevik.app.catalog.catalog.CatalogActionHandler
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref
import kotlin.Result

/**
 * Zero-argument function whose body is chosen by [a]; [b], [c] and [d] hold the captured values.
 */
class f : () -> Any? {
    /**
     * Selector for invoke: 0 through 12 pick a dedicated branch, and any other value falls through
     * to the certificate-cleaning default branch.
     */
    @JvmField
    val a: Int
    /**
     * b, c and d must have the types the chosen branch casts them to; a mismatch surfaces only
     * when invoke runs, as a ClassCastException.
     */
    @JvmField
    val b: Any?
    @JvmField
    val c: Any?
    @JvmField
    val d: Any?

    constructor(first: Composer, second: ChangeList, third: SlotReader, reference: MovableContentStateReference) {
        // The fourth constructor argument is not stored; the kind is fixed at 2, the composer-swap
        // branch.
        a = 2
        this.b = first
        this.c = second
        this.d = third
    }

    /**
     * No validation is done, so an out-of-range kind is accepted and later runs the default
     * branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.a = kind
        this.b = first
        this.c = second
        this.d = third
    }

    /**
     * The return type depends on the branch: Unit for the UI handlers, a nullable Rect for kind 1,
     * a Boolean for kind 4, lists for kinds 5 and 12, null for kind 3, and the cleaner's result
     * for the default branch.
     */
    override fun invoke(): Any? {
        var result = true
        var rect: Rect? = null
        when (a) {
            0 -> {
                val node = b as ContentInViewNode
                val state = c as UpdatableAnimationState
                val spec = d as BringIntoViewSpec
                val requests = node.s
                // Resume every pending request whose bounds are already fully visible, newest first.
                while (true) {
                    val queue = requests.a
                    var count = queue.c
                    if (count == 0) {
                        break
                    }
                    if (count == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    count--
                    val bounds = (queue.a[count] as ContentInViewNode.Request).a_4.invoke()
                    // A request whose bounds provider returns null is resumed as well; the loop
                    // stops at the first request whose non-null bounds fail q1 against node.w,
                    // leaving it pending.
                    if (if (bounds == null) false else !node.q1(bounds, node.w)) {
                        break
                    }
                    val pending = requests.a
                    // The request is fetched again at the last index of requests.a before its
                    // continuation is resumed with Unit, which lets the suspended caller continue.
                    val continuation = (pending.k(pending.c - 1) as ContentInViewNode.Request).b
                    continuation.resumeWith(Result.success(Unit))
                }
                // The flag u is cleared only when p1 yields non-null bounds that also pass the
                // same q1 check used for the queue.
                if (node.u) {
                    val bounds = node.p1()
                    if (!(bounds == null || !node.q1(bounds, node.w)) && result) {
                        node.u = false
                    }
                }
                // This runs after the queue has been drained and u updated, so o1 is computed
                // against the remaining requests.
                state.e = ContentInViewNode.o1(node, spec)
                return Unit
            }
            1 -> {
                val node = b as BringIntoViewResponderNode
                // A null result from o1 skips the offset work, and the branch returns null.
                val bounds = BringIntoViewResponderNode.o1(node, c as NodeCoordinator, d as () -> Rect?)
                if (bounds != null) {
                    val contentNode = node.o
                    val size = contentNode.w
                    // When the content node's w equals the packed zero size, the message is passed
                    // to InlineClassHelperKt.c before the offset is computed.
                    if (IntSize.b(size, 0L)) {
                        InlineClassHelperKt.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed offset.
                    val offset = contentNode.s1(bounds, contentNode.w) xor -0x7fffffff80000000L
                    // With s1 yielding x 3.0 and y -2.0, the value passed to i holds x -3.0 and y
                    // 2.0.
                    rect = bounds.i(offset)
                }
                return rect
            }
            2 -> {
                val impl = b as Composer
                val list = c as ChangeList
                val reader = d as SlotReader
                // writer.b, impl.H, impl.p and impl.w are saved first so the outer finally can put
                // each one back.
                val writer = impl.N
                val previousList = writer.b
                writer.b = list
                val previousReader = impl.H
                val previousP = impl.p
                val previousW = impl.w
                // p and w stay null while the swapped reader and change list are in place.
                impl.p = null
                impl.w = null
                // Always throws; the swapped composer and writer state is restored on the way out.
                try {
                    impl.H = reader
                    // writer.e is restored by the inner finally before the outer finally restores
                    // the composer fields, so the changes are undone in reverse order.
                    val previousE = writer.e
                    try {
                        writer.e = false
                        throw NullPointerException()
                    } finally {
                        writer.e = previousE
                    }
                } finally {
                    impl.H = previousReader
                    impl.p = previousP
                    impl.w = previousW
                    writer.b = previousList
                }
            }
            3 -> {
                val updater = b as WorkProgressUpdater
                val uuid = c as UUID
                val data = d as Data
                val tag = WorkProgressUpdater.c
                val id = uuid.toString()
                val logger = Logger.get()
                logger.a(tag, "Updating progress for $uuid ($data)")
                val database = updater.a
                // The outer transaction covers both the work-spec lookup and the progress insert,
                // so the state check and the write commit together.
                database.beginTransaction()
                try {
                    // A missing spec raises IllegalStateException, which the catch below logs and
                    // rethrows after ending the transaction.
                    val spec = (database.workSpecDao() as WorkSpecDao_Impl).getWorkSpec(id)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // Only RUNNING work records progress; in any other state a warning is logged,
                    // and the outer transaction still commits.
                    if (spec.state == WorkInfo.State.RUNNING) {
                        val progress = WorkProgress(id, data)
                        val progressDao = database.workProgressDao() as WorkProgressDao_Impl
                        val db = progressDao.a
                        // The progress write opens its own transaction nested inside the outer one
                        // and marks it successful before ending it.
                        db.assertNotSuspendingTransaction()
                        db.beginTransaction()
                        try {
                            progressDao.b.insert(progress)
                            db.setTransactionSuccessful()
                        } finally {
                            db.endTransaction()
                        }
                    } else {
                        Logger.get().h(tag, "Ignoring setProgressAsync(...). WorkSpec ($id) is not in a RUNNING state.")
                    }
                    database.setTransactionSuccessful()
                } catch (e: Throwable) {
                    try {
                        Logger.get().d(tag, "Error updating Worker progress", e)
                        throw e
                    } finally {
                        database.endTransaction()
                    }
                }
                // Reached only on success, because the catch always rethrows.
                database.endTransaction()
                return null
            }
            4 -> {
                val state = b as LazyListState
                val indexState = c as MutableIntState
                val offsetState = d as MutableIntState
                val position = state.e
                // The result stays true only when position.a() is at least 1 and the stored pair
                // is not behind it. Examples: stored (4, 0) with position (3, 60) gives true,
                // stored (3, 60) with (3, 60) gives true, stored (3, 40) with (3, 60) gives false,
                // and position.a() 0 gives false.
                if (position.a() >= 1) {
                    val impl = indexState as SnapshotMutableIntStateImpl
                    if (if (impl.i() != position.a()) impl.i() <= position.a() else (offsetState as SnapshotMutableIntStateImpl).i() < position.b()) {
                        result = false
                    }
                } else {
                    result = false
                }
                // The stored index and offset are overwritten only after the comparison, so the
                // next call compares against this position.
                val index = position.a()
                (indexState as SnapshotMutableIntStateImpl).j(index)
                val offset = position.b()
                (offsetState as SnapshotMutableIntStateImpl).j(offset)
                return result
            }
            5 -> {
                val anchor = b as Anchor?
                val writer = c as SlotWriter
                val context = d as OperationErrorContext
                if (anchor != null) {
                    // With a non-null anchor, writer.a receives the distance from writer.t to
                    // writer.c(anchor); with no anchor the writer is used where it stands.
                    writer.a(writer.c(anchor) - writer.t)
                }
                // Frames are collected from the writer at position t and are then combined with
                // the frames the error context returns for the key.
                val list = ComposeStackTraceBuilderKt.a(writer, null, writer.t, null)
                val frame = CollectionsKt.Q(list) as ComposeStackTraceFrame?
                val key: Int? = frame?.a
                var contextFrames = context.b(key)
                // The context's frames are rebuilt around a new ComposeStackTraceFrame(null, key)
                // only when key is non-null and the list is non-empty; otherwise they are used
                // unchanged.
                if (key != null && !contextFrames.isEmpty()) {
                    CollectionsKt.C(contextFrames) as ComposeStackTraceFrame
                    val remaining = CollectionsKt.x(contextFrames)
                    contextFrames = CollectionsKt.d0(CollectionsKt.R(ComposeStackTraceFrame(null, key)), remaining)
                }
                return CollectionsKt.d0(list, contextFrames)
            }
            6 -> {
                val ref = b as Ref.BooleanRef
                val base = c as PharmaciesYandexMapFragmentBase
                val dialog = d as BaseBottomSheetDialog
                // The flag is set to true first, so it is true on every path, including those that
                // launch nothing.
                ref.element = true
                // There are three outcomes: permission granted with GPS off opens the
                // location-source settings, permission granted with GPS on shows the user location
                // layer, and permission not granted goes to the else path below.
                if (PermissionHelper.hasLocationPermission()) {
                    val systemService = base.requireContext().getSystemService("location")
                    if (!(systemService as LocationManager).isProviderEnabled("gps")) {
                        if (base.getActivity() != null) {
                            // The cast requires base to be MapYandexMyPharmacyFragment; the
                            // gpsSensorHelper value obtained from get() is discarded.
                            val lazy = (base as MapYandexMyPharmacyFragment).gpsSensorHelper
                            lazy.get()
                            base.requireActivity()
                            val locationLauncher = base.locationSettingsLauncher
                            // When the launcher is null, nothing is launched, and the dialog is
                            // still dismissed below.
                            locationLauncher?.launch(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                        }
                    } else {
                        val layer = base.userLocationLayer
                        layer?.setVisible(true)
                        val listenerLayer: UserLocationLayer? = base.userLocationLayer
                        // base itself is registered as the layer's object listener; a null layer
                        // makes both calls no-ops.
                        listenerLayer?.setObjectListener(base)
                    }
                } else {
                    val settingsHelper = base.mUserSettingsHelper
                    // A stored PERMISSION_DENIED flag sends the user to this app's details page;
                    // appSettingsLauncher must be set, or the !! throws NullPointerException.
                    if (SharedPreferencesFacade.getBoolean((settingsHelper as UserSettingsHelper).preferences, "PERMISSION_DENIED")) {
                        if (base.getActivity() != null) {
                            val lazy = (base as MapYandexMyPharmacyFragment).gpsSensorHelper
                            lazy.get()
                            val context: Context = base.requireActivity()
                            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            // The package URI built from the app's own package name is what points
                            // the settings screen at this app.
                            intent.data = Uri.fromParts("package", context.packageName, null)
                            val launcher = base.appSettingsLauncher!!
                            launcher.launch(intent)
                        }
                    } else if (base.getActivity() != null) {
                        val lazy = (base as MapYandexMyPharmacyFragment).gpsSensorHelper
                        lazy.get()
                        val context: Context = base.requireActivity()
                        val function = CatalogActionHandler(16, base)
                        val fineLocation = ContextCompat.checkSelfPermission(DratevikApplication.Companion.getInstance().applicationContext,
                            "android.permission.ACCESS_FINE_LOCATION")
                        val coarseLocation = ContextCompat.checkSelfPermission(DratevikApplication.Companion.getInstance().applicationContext,
                            "android.permission.ACCESS_COARSE_LOCATION")
                        // checkSelfPermission returns 0 for a granted permission, so the settings
                        // intent is built only when neither fine nor coarse location is granted;
                        // otherwise the handler receives null.
                        if (fineLocation != 0 && coarseLocation != 0) {
                            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            intent.data = Uri.fromParts("package", context.packageName, null)
                            function.invoke(intent)
                        } else {
                            function.invoke(null)
                        }
                    }
                }
                // Dismissal happens on every path, including when getActivity() returns null and
                // nothing else runs.
                dialog.dismiss()
                return Unit
            }
            7 -> {
                val controller = b as NavHostController
                val view = c as BottomNavigationView
                val item = d as MenuItem
                NavigationCustom
                // The back stack is popped to navigationBasket with that destination kept, and
                // only then is the tapped item selected in the bottom bar.
                controller.popBackStack(ru.dratevik.app.R.id.navigationBasket, false)
                view.setSelectedItemId(item.itemId)
                return Unit
            }
            8 -> {
                val function = b as (EditAddressAction.SelectedSuggestAction) -> Unit
                val s = c as String
                (d as MutableState<Boolean>).value = false
                function.invoke(EditAddressAction.SelectedSuggestAction(s))
                return Unit
            }
            9 -> {
                val data = b as OrderInfoData
                val binding = c as CheckoutPriceLayoutBinding
                val holder = d as OrderInfoViewHolder
                OrderInfoViewHolder.Companion
                // The input is cleared in the model, then in the edit text, and then the listener
                // is notified with the empty string, in that order.
                data.inputText = ""
                binding.inputLayout.editText.setText("")
                holder.onInputChanged.invoke("")
                return Unit
            }
            10 -> {
                val state = b as CartProductState
                val function = c as (Any?) -> Unit
                (d as MutableState<Boolean>).value = false
                if (state is CartProductState.Data) {
                    function.invoke((CollectionsKt.C(state.products) as CartProductState.Data.Product).id)
                }
                return Unit
            }
            11 -> {
                val manager = b as NotificationPermissionManager
                val activity = c as FragmentActivity
                val dialog = d as BaseBottomSheetDialog
                // The request uses the manager's own launcher, and the dialog is dismissed right
                // after without waiting for the result.
                NotificationPermissionManager.requestPermission(manager, activity, (manager as NotificationPermissionManagerBase).launcher)
                dialog.dismiss()
                return Unit
            }
            12 -> {
                val pinner = b as CertificatePinner
                var list = c as List<Certificate>
                val s = d as String
                // With no cleaner, or when clean returns null, the chain is used as given.
                val cleaner = pinner.certificateChainCleaner
                if (cleaner != null) {
                    val cleaned = cleaner.clean(list, s)
                    if (cleaned != null) {
                        list = cleaned
                    }
                }
                // Every certificate is cast to X509Certificate, so a non-X509 entry throws
                // ClassCastException.
                val result = ArrayList<X509Certificate>(CollectionsKt.u(list, 10))
                for (certificate in list) {
                    result.add(certificate as X509Certificate)
                }
                return result
            }
            else -> {
                val pinner = b as CertificatePinner
                val handshake = c as Handshake
                val address = d as Address
                // This branch requires a configured certificateChainCleaner; without one the !!
                // throws NullPointerException.
                val cleaner = pinner.certificateChainCleaner!!
                return cleaner.clean(handshake.a(), address.i.d)
            }
        }
    }
}
