/*
 * Adapts many unrelated callback interfaces onto one class that holds two untyped values, [first]
 * and [second]. Each override casts them to the types its callback needs. For then(Task) and
 * execute(), [kind] also picks the branch: kinds 1 and 2 record remote config fetch results and
 * any other kind runs a realtime config connection, while 10 deletes stored events and any other
 * kind records dropped events. A pair that does not match the callback fails with
 * ClassCastException at the cast.
 */
package app.callback

import android.os.Trace
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.DirectExecutor
import cloud.galvenor.mobile_sdk.managers.GatewayManager
import com.android.volley.Response
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import ru.dratevik.app.common.android.ui.view.customview.PriceToAndFromRangeSeekBar
import ru.dratevik.app.common.android.ui.view.customview.RangeSeekBar
import ru.dratevik.app.databinding.ActivityMainReDeasignBinding
import ru.dratevik.app.databinding.PriceToFromRangeSeekBarBinding
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.app.main.Refreshable

/** Callback adapter whose behaviour is selected by [kind] and the two captured values. */
class CallbackDispatcher(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    SuccessContinuation<Any?, Any?>,
    Continuation<Any?, Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    ComponentFactory<Any?>,
    Response.Listener<Any?>,
    Deferred.DeferredHandler<Any?>,
    RangeSeekBar.OnRangeSeekBarChangeListener,
    SwipeRefreshLayout.OnRefreshListener, SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Fixes kind 4 for the executor-and-block pairing that attachCompleter expects.
     */
    constructor(first: Executor, second: Function0<*>) : this(4, first, second)

    override fun then(o: Any?): Task<Any?> {
        val config = first as ConfigCacheClient
        val container = second as ConfigContainer
        // The completed task is swapped in under the cache client's lock, and the caller gets its
        // own completed task holding the same container.
        synchronized(config) { config.c = Tasks.forResult(container) }
        return Tasks.forResult(container)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val executor = first as Executor
        val block = second as Function0<*>
        val cancelled = AtomicBoolean(false)
        // The listener runs directly on whichever thread fires it, so cancellation is seen at
        // once; when c is null, no listener is added and the block always runs.
        completer.c?.addListener(
            { cancelled.set(true) }, DirectExecutor.INSTANCE
        )
        executor.execute {
            // The flag is checked on the executor thread, so a cancel before the task starts skips
            // the block, but a cancel after it starts does not stop it.
            if (cancelled.get()) return@execute
            try {
                // Any Throwable, Errors included, goes to setException, so once the block runs the
                // future always completes.
                completer.set(block())
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        return Unit
    }

    override fun create(container: ComponentContainer): Any? {
        val name = first as String
        val component = second as Component<*>?
        return try {
            // The trace section wraps only the factory call, and finally closes it even when
            // create throws or component is null.
            Trace.beginSection(name)
            component!!.f.create(container)
        } finally {
            Trace.endSection()
        }
    }

    override fun then(task: Task<Any?>): Any? =
        when (kind) {
            1 -> {
                val client = first as ConfigFetchHandler
                @Suppress("UNCHECKED_CAST")
                val seconds = second as HashMap<String?, String?>
                // The result of b(task, 0, map) is returned as it is, so the chain continues with
                // whatever b produced.
                client.b(
                    task,
                    0,
                    seconds
                )
            }
            2 -> {
                val client = first as ConfigFetchHandler
                val fetchTime = second as Date
                // When q() is true, status -1 and the fetch time are written together. A
                // throttling exception writes status 2, any other exception writes 1, and no
                // exception writes nothing. Every edit is made under prefs.b with apply().
                if (task.q()) {
                    val prefs = client.h
                    synchronized(prefs.b) {
                        prefs.a.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        if (exception is FirebaseRemoteConfigFetchThrottledException) {
                            val prefs = client.h
                            synchronized(prefs.b) {
                                prefs.a.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val prefs = client.h
                            synchronized(prefs.b) {
                                prefs.a.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                // Returning the same task passes its outcome on unchanged.
                task
            }
            else -> {
                // Opens the realtime stream, then retries or reports the failure once it ends
                val client = first as ConfigRealtimeHttpClient
                val connectionTask = second as Task<*>
                // These start as null so that the finally block can tell how far the attempt got,
                // and responseCode stays null if the connection failed before any response.
                var inputStream: InputStream? = null
                var errorStream: InputStream? = null
                var responseCode: Int? = null
                try {
                    if (!connectionTask.q()) {
                        // A failed connection task is rethrown as IOException so it takes the same
                        // catch path as stream errors.
                        throw IOException(connectionTask.exception)
                    }
                    client.f = connectionTask.result as HttpURLConnection
                    inputStream = client.f.inputStream
                    errorStream = client.f.errorStream
                    responseCode = client.f.responseCode
                    if (responseCode == 200) {
                        synchronized(client) { client.c = 8 }
                        client.q.e(0, ConfigSharedPrefsClient.f)
                        client.j(client.f).also { client.g = it }.c()
                    }
                } catch (e: IOException) {
                    // When e is set, the state is set to 8 with no log. Otherwise the failure is
                    // logged and the finally block decides whether to retry.
                    if (client.e) {
                        synchronized(client) { client.c = 8 }
                    } else {
                        Log.d(
                            "FirebaseRemoteConfig",
                            "Exception connecting to real-time RC backend. Retrying the connection...",
                            e
                        )
                    }
                } finally {
                    // This runs after success and after an IOException alike, so the streams are
                    // handed to b(...) and the b flag is cleared on every attempt.
                    client.b(inputStream, errorStream)
                    synchronized(client) { client.b = false }
                    // Worked cases: with e false and no response code, it retries. With e false
                    // and code 503, it retries only if d(503) is true. With e true, it never
                    // retries.
                    val retry = !(client.e || responseCode != null && !ConfigRealtimeHttpClient.d(responseCode))
                    if (retry) {
                        client.k(Date(System.currentTimeMillis()))
                    }
                    // When no retry is due and the code is not 200, a server exception carrying
                    // the code is reported. A 403 takes its message from f(errorStream), and other
                    // codes use the fixed text. Every other outcome calls h().
                    if (!retry && responseCode != null && responseCode != 200) {
                        val message = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode
                        )
                        val errorMessage = if (responseCode == 403) {
                            ConfigRealtimeHttpClient.f(client.f.errorStream)
                        } else {
                            message
                        }
                        client.g(FirebaseRemoteConfigServerException(responseCode, 0, errorMessage))
                    } else {
                        client.h()
                    }
                }
                // The connection and the g reference are cleared after each attempt.
                client.f = null
                client.g = null
                Tasks.forResult(null)
            }
        }

    override fun handle(provider: Provider<Any?>?) {
        @Suppress("UNCHECKED_CAST")
        val one = first as Deferred.DeferredHandler<Any?>
        @Suppress("UNCHECKED_CAST")
        val another = second as Deferred.DeferredHandler<Any?>
        // Both handlers get the same provider in order, and if the first throws, the second is not
        // called.
        one.handle(provider)
        another.handle(provider)
    }

    override fun execute(): Any? =
        when (kind) {
            10 -> {
                val uploader = first as Uploader
                @Suppress("UNCHECKED_CAST")
                val iterable = second as Iterable<Nothing>
                val db = uploader.c as SQLiteEventStore
                // An empty iterable skips the statement entirely; otherwise the ids from
                // B(iterable) follow the IN clause.
                if (iterable.iterator().hasNext()) {
                    val query = "DELETE FROM events WHERE _id in " + SQLiteEventStore.B(iterable)
                    db.b().compileStatement(query).execute()
                }
                null
            }
            else -> {
                val uploader = first as Uploader
                @Suppress("UNCHECKED_CAST")
                val map = second as HashMap<String?, Int?>
                for ((key, value) in map) {
                    val clientHealthMetrics2 = uploader.i
                    // A null count throws NullPointerException. Each non-null count is passed with
                    // its key to o(...) as dropped events for an invalid payload.
                    val toLong = value!!.toLong()
                    (clientHealthMetrics2 as SQLiteEventStore).o(
                        toLong, LogEventDropped.Reason.INVALID_PAYLOD, key
                    )
                }
                null
            }
        }

    override fun updateRangeLabels(
        minValue: Number,
        maxValue: Number,
    ) {
        val minMax = first as PriceToAndFromRangeSeekBar
        val binding = second as PriceToFromRangeSeekBarBinding
        // The range callback fires before the labels update, with the max value going to priceTo
        // and the min value to priceFrom.
        minMax.onRangeChanged.invoke(minValue.toDouble(), maxValue.toDouble())
        PriceToAndFromRangeSeekBar.setPriceText(binding.priceTo, maxValue.toDouble())
        PriceToAndFromRangeSeekBar.setPriceText(binding.priceFrom, minValue.toDouble())
    }

    override fun onRefresh() {
        val navHostFragment = first as NavHostFragment
        val activity = second as MainActivityReDesign
        // first() throws NoSuchElementException when the host has no child fragments.
        val fragment = navHostFragment.getChildFragmentManager().getFragments().first()
        (activity.getBinding() as ActivityMainReDeasignBinding).swipeRefreshLayout.isRefreshing = false
        // The spinner is already stopped by this point, so a fragment that is not Refreshable only
        // loses the spinner.
        val refreshable = fragment as? Refreshable
        refreshable?.refresh()
    }

    /**
     * The response must be a JSONObject, or the cast throws. The callback may be null and is
     * passed to d unchanged.
     */
    override fun onResponse(o: Any?) {
        val manager = first as GatewayManager
        @Suppress("UNCHECKED_CAST")
        val callback = second as ((Any?) -> Unit)?
        GatewayManager.d(manager, callback, o as JSONObject)
    }
}
