/*
 * Runs one of fifteen deferred tasks picked by `trigger`, reading its arguments back out of three
 * untyped slots. Each branch casts `target`, `runtimeInfo` and `fileName` to the types that branch
 * expects, so whoever builds the runnable must pair the trigger with matching argument types, or
 * `run` throws `ClassCastException`. The branches cover Remote Config personalization logging,
 * WorkManager completion handling, analytics and performance-metric hand-offs, countdown labels,
 * list sizing and a press-release animation. Any trigger not matched by 0–13, including negative
 * values, falls through to the network-request metric branch.
 */
package app.callback

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.work.Logger
import androidx.work.WorkerParameters
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkSpecKt

import com.google.android.gms.common.util.BiConsumer
import com.google.android.material.button.MaterialButton
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.yandex.varioqub.config.impl.P

import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig
import io.appmetrica.analytics.impl.I0
import io.appmetrica.analytics.impl.a0_2
import io.appmetrica.analytics.impl.r1
import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.util.concurrent.ExecutionException

import kotlin.jvm.internal.Ref

import ru.dratevik.app.R
import ru.dratevik.app.databinding.ItemLayoutCatigoriesHorizontalBinding
import ru.dratevik.app.productsearch.productlist.adapter.CategoriesHorizontal
import ru.dratevik.app.productsearch.productlist.adapter.CategoriesSearchNullResult
import app.ui.scroll.FlagResetRunnable

/**
 * Runs one of several deferred tasks; [trigger] selects the task and the three
 * other values are its arguments.
 */
class SwitchRunnable(
    val target: Any?,
    val runtimeInfo: Any?,
    val fileName: Any?,
    val trigger: Int
) : Runnable {
    /**
     * Stores `mimeType` in `runtimeInfo` and `fileExtension` in `fileName`, the reverse of
     * parameter order; branch 3 reads them back in that swapped order, so both sides must change
     * together.
     */
    constructor(i0: I0, fileExtension: PluginErrorDetails?, mimeType: String?) : this(i0, mimeType, fileExtension, 3)

    override fun run() {
        when (this.trigger) {
            0 -> {
                val listener = this.target as BiConsumer<*, *>
                val personalizationId = this.runtimeInfo as String?
                val configContainer = this.fileName as ConfigContainer
                // The connector reference comes from the listener's `a` field, and `get()` may
                // yield null, in which case nothing is logged.
                val analyticsConnector = (listener as com.google.firebase.remoteconfig.b).a
                val pair = analyticsConnector.a.get() as AnalyticsConnector?
                if (pair != null) {
                    // Logging needs both JSON objects in the container to hold at least one entry;
                    // if either has length 0, the branch exits silently.
                    val length = configContainer.e.length()
                    val c = 1
                    if (length >= c) {
                        val length2 = configContainer.b.length()
                        if (length2 >= c) {
                            // Looks up per-key metadata under the key passed in `runtimeInfo`; a
                            // key with no entry or an empty `choiceId` logs nothing.
                            val optJSONObject = configContainer.e.optJSONObject(personalizationId)
                            if (optJSONObject != null) {
                                val optString = optJSONObject.optString("choiceId")
                                if (!optString.isEmpty()) {
                                    // Each choice id is logged only once per parameter.
                                    synchronized(analyticsConnector.b) {
                                        // A repeated choice id for the same key returns early,
                                        // while a different id replaces the stored one and is
                                        // logged, so switching A→B→A logs three times.
                                        if (optString.equals(analyticsConnector.b.get(personalizationId))) {
                                            return
                                        }
                                        analyticsConnector.b.put(personalizationId, optString)
                                    }
                                    // The first event carries the key, its value from the `b`
                                    // object, and metadata fields, with `armIndex` defaulting to
                                    // -1 (that is, `-c` with `c` = 1) when absent.
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", personalizationId)
                                    bundle.putString("arm_value", configContainer.b.optString(personalizationId))
                                    bundle.putString("personalization_id", optJSONObject.optString("personalizationId"))
                                    bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -c))
                                    bundle.putString("group", optJSONObject.optString("group"))
                                    (pair as AnalyticsConnectorImpl).b("fp", "personalization_assignment", bundle)
                                    // A second event records only the choice id.
                                    val bundle2 = Bundle()
                                    bundle2.putString("_fpid", optString)
                                    (pair as AnalyticsConnectorImpl).b("fp", "_fpc", bundle2)
                                    return
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val processor = this.target as Processor
                val future = this.runtimeInfo as ListenableFuture<*>
                val wrapper = this.fileName as WorkerWrapper
                // A failed or interrupted future still asks for a reschedule.
                var reschedule = true
                try {
                    // Blocks until the work's future completes, then takes its Boolean result as
                    // the reschedule flag.
                    reschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // Bookkeeping and listener calls run under the processor's `k` lock, so listeners
                // are invoked while the lock is held.
                synchronized(processor.k) {
                    val id = WorkSpecKt.a(wrapper.a_4)
                    val workSpecId = id.a_4
                    // The entry is removed only if it still maps to this exact wrapper; a newer
                    // wrapper registered for the same id is left in place.
                    if (processor.c(workSpecId) === wrapper) {
                        processor.b(workSpecId)
                    }
                    Logger.e().a(
                        Processor.l,
                        processor.javaClass.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule
                    )
                    // Every listener gets the id and the reschedule flag, including the default
                    // `true` when the future failed.
                    for (listener in processor.j as ArrayList<ExecutionListener>) {
                        listener.c(id, reschedule)
                    }
                }
            }
            2 -> {
                val workLauncherImpl = this.target as WorkLauncherImpl
                val startStopToken = this.runtimeInfo as StartStopToken
                val runtimeExtras = this.fileName as WorkerParameters.RuntimeExtras
                // Hands the start token and runtime extras to the launcher's `a` field without
                // further checks.
                workLauncherImpl.a.g(startStopToken, runtimeExtras)
            }
            3 -> {
                // Passes `fileName` as the details and `runtimeInfo` as the string, matching the
                // swapped storage of the secondary constructor.
                I0.a(this.target as I0, this.fileName as PluginErrorDetails?, this.runtimeInfo as String?)
            }
            4 -> {
                a0_2.a(this.target as a0_2, this.runtimeInfo as Context?, this.fileName as AppMetricaLibraryAdapterConfig?)
            }
            5 -> {
                (this.target as r1).b(this.runtimeInfo as Context?, this.fileName as AppMetricaConfig?)
            }
            6 -> {
                P.a(this.target as P, this.runtimeInfo as String?, this.fileName as String?)
            }
            7 -> {
                val textView = this.target as TextView
                val initial = this.runtimeInfo as Ref.ObjectRef<String>
                val ref = this.fileName as Ref.ObjectRef<String>
                // The two refs are read when `run` executes, not when the runnable was built, so
                // the label shows their latest values joined by a colon, e.g. "04" and "59" give
                // "04:59".
                textView.text = textView.context.getString(R.string.home_timer_payment, "${initial.element}:${ref.element}")
            }
            8 -> {
                val timerPaymentValueTextView = this.target as MaterialButton
                val initial2 = this.runtimeInfo as Ref.ObjectRef<String>
                val ref2 = this.fileName as Ref.ObjectRef<String>
                // Same formatting as branch 7, but it uses the order-screen string resource and
                // writes to a button.
                timerPaymentValueTextView.text = timerPaymentValueTextView.context.getString(R.string.my_order_timer_payment, "${initial2.element}:${ref2.element}")
            }
            9 -> {
                val holder = this.target as CategoriesHorizontal
                val view = this.runtimeInfo as ItemLayoutCatigoriesHorizontalBinding
                val catigoriesHorizontal = this.fileName as CategoriesSearchNullResult
                val categoriesAdapter = holder.categoriesAdapter
                // The width is read from the bound root at run time and set before `submitList`;
                // before layout, `getWidth()` returns 0.
                categoriesAdapter.parentWidth = view.root.getWidth()
                categoriesAdapter.submitList(catigoriesHorizontal.items)
            }
            10 -> {
                SessionManager.b(this.target as SessionManager, this.runtimeInfo as Context?, this.fileName as PerfSession?)
            }
            11 -> {
                val br = this.target as Ref.BooleanRef
                val br2 = this.runtimeInfo as Ref.BooleanRef
                val view2 = this.fileName as View
                // The first flag is set on every run, whether or not the animation starts.
                br.element = true
                if (br2.element) {
                    // Only when the second flag is set does the view scale back to 1.0 over 150 ms
                    // with no delay, and `FlagResetRunnable` is given both flags as its end
                    // action.
                    view2.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150L).setStartDelay(0L).withEndAction(FlagResetRunnable(br, br2, 2))
                }
            }
            12 -> {
                val transportManager = this.target as TransportManager
                val gaugeMetric = this.runtimeInfo as GaugeMetric
                val applicationProcessState = this.fileName as ApplicationProcessState
                // Branches 12–14 differ only in which setter places their metric into a fresh
                // `PerfMetric` builder before it is passed with the process state to the transport
                // manager.
                val builder = PerfMetric.E()
                builder.j()
                PerfMetric.z(builder.b as PerfMetric, gaugeMetric)
                transportManager.d(builder, applicationProcessState)
            }
            13 -> {
                val transportManager = this.target as TransportManager
                val traceMetric = this.runtimeInfo as TraceMetric
                val applicationProcessState = this.fileName as ApplicationProcessState
                val builder = PerfMetric.E()
                builder.j()
                PerfMetric.A(builder.b as PerfMetric, traceMetric)
                transportManager.d(builder, applicationProcessState)
            }
            else -> {
                // Reached for trigger 14 and also for any other unmatched value, so a bad trigger
                // surfaces as a cast failure here.
                val transportManager = this.target as TransportManager
                val networkRequestMetric = this.runtimeInfo as NetworkRequestMetric
                val applicationProcessState = this.fileName as ApplicationProcessState
                val builder = PerfMetric.E()
                builder.j()
                PerfMetric.B(builder.b as PerfMetric, networkRequestMetric)
                transportManager.d(builder, applicationProcessState)
            }
        }
        return
    }
}
