/*
 * Bundles many deferred actions into one Runnable: the constructor stores a selector a and a
 * target b, and run() branches on a, casts b to the type that branch expects and makes one call on
 * it. The branches share no state. b's type must match a, because a mismatch throws
 * ClassCastException only when run() executes, not when the object is built.
 */
package androidx.compose.material.ripple

import android.os.Trace

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.paging.LivePagedList

import cloud.galvenor.mobile_sdk.Galvenor

import com.calvizo.chat.data.api.socket.SocketApi
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.material.carousel.CarouselLayoutManager
import com.huawei.hms.location.LocationResult
import com.huawei.hms.locationSdk.j0
import com.huawei.hms.locationSdk.j1_2
import com.huawei.hms.locationSdk.k0
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadInitializer
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadJob
import com.yandex.varioqub.config.impl.P
import com.yandex.varioqub.config.impl.l

import dispatch.SwitchDispatcher

import io.appmetrica.analytics.impl.e_2
import io.appmetrica.analytics.impl.l2
import io.appmetrica.analytics.impl.r1
import io.appmetrica.analytics.impl.v0

import kotlinx.coroutines.Job

import ru.dratevik.app.databinding.Basket2AddMnogoRuCardBinding

/**
 * Runnable that dispatches to one of several actions selected by [a], applied to [b].
 */
class a_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when (a) {
            0 -> RippleHostView.a(b as RippleHostView)
            1 -> {
                // I1 is cleared first, so it stays false even if the check below throws. A1 must
                // be non-null here, or !! throws NullPointerException.
                val view = b as AndroidComposeView
                view.I1 = false
                val event = view.A1!!
                // Action 10 is MotionEvent's ACTION_HOVER_EXIT. Any other stored action throws
                // instead of being passed to F.
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.F(event)
            }
            2 -> {
                val compat = b as AndroidComposeViewAccessibilityDelegateCompat
                // Each try/finally closes its trace section even if the traced call throws, so
                // every beginSection is matched by an endSection.
                Trace.beginSection("measureAndLayout")
                try {
                    compat.d.s(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    compat.n()
                } finally {
                    Trace.endSection()
                }
                // L is reset only after both traced steps finish; if either one throws, L keeps
                // its previous value.
                compat.L = false
            }
            3 -> {
                val owner = b as ProcessLifecycleOwner
                val registry = owner.f
                // The b and a fields gate two events in order. ON_PAUSE needs b at zero and sets
                // c, so when a is also zero, ON_PAUSE and then ON_STOP both fire in the same run.
                if (owner.b == 0) {
                    owner.c = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            4 -> (b as LivePagedList).m(true)
            // Safe call: a null b makes this branch do nothing.
            5 -> (b as Job?)?.a(null)
            6 -> Galvenor.a(b as Map<String, String>)
            7 -> Galvenor.b(b as String)
            8 -> SocketApi.i(b as SocketApi)
            9 -> (b as CarouselLayoutManager).requestLayout()
            10 -> j0.e(b as k0)
            11 -> j1_2.e(b as LocationResult)
            12 -> BackgroundDownloadJob.b(b as BackgroundDownloadInitializer)
            13 -> (b as Basket2AddMnogoRuCardBinding).e.requestFocus()
            14 -> (b as e_2).a()
            15 -> l2.a(b as l2)
            16 -> r1.a(b as Array<Any?>)
            17 -> (b as r1).e()
            18 -> (b as v0).o()
            19 -> P.a(b as P)
            20 -> P.a(b as l)
            21 -> (b as kotlin.collections.a_2).invoke()
            else -> {
                // Any a outside 0 to 21, negatives included, lands here. d must be a
                // SQLiteEventStore, or the cast throws.
                val initializer = b as WorkInitializer
                val guard = initializer.d
                val section = SwitchDispatcher(21, initializer)
                (guard as SQLiteEventStore).r(section)
            }
        }
    }
}
