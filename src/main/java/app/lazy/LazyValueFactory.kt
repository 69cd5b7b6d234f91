/*
 * Acts as a zero-argument function whose integer selector picks, on every call, what to return:
 * Unit, true, null, an exception thrown instead of a value, an existing shared value, or a newly
 * built object. Built objects include a started snapshot observer, Gson, a disk cache sized from
 * the storage volume, and image-loader component lists. No state is kept between calls, so each
 * branch that calls a constructor yields a fresh instance each time.
 */
package app.lazy

import android.os.StatFs

import androidx.compose.animation.core.k
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateObserver

import coil3.`RealImageLoaderKt$addServiceLoaderComponents$lambda$3$$inlined$sortedByDescending$1`
import coil3.`RealImageLoaderKt$addServiceLoaderComponents$lambda$6$$inlined$sortedByDescending$1`
import coil3.Uri
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePreviewHandler
import coil3.disk.DiskCache
import coil3.disk.RealDiskCache
import coil3.disk.UtilsKt
import coil3.network.CacheStrategy
import coil3.network.NetworkFetcher
import coil3.network.okhttp.internal.CallFactoryNetworkClient
import coil3.util.Collections_jvmCommonKt
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.ServiceLoaderComponentRegistry

import com.google.gson.Gson

import java.util.ServiceLoader

import kotlinx.coroutines.Dispatchers

import okhttp3.OkHttpClient

import okio.FileSystem

import ru.dratevik.app.main.fragment.main.snaphelper.EdgeSnapHelper

/**
 * Produces one of several lazily requested values, chosen by [arityOfMembers].
 */
class LazyValueFactory(val arityOfMembers: Int): Function0<Any?> {

   /**
    * The second argument is discarded; only the selector matters.
    */
   constructor(arityOfMembers: Int, ignored: Any?) : this(arityOfMembers)

   override fun invoke(): Any? {
      return when(arityOfMembers){
         0 -> Unit
         1 -> {
            // The observer is returned only after it has been started.
            val observer = SnapshotStateObserver(k(2))
            // start() runs before the observer is returned, so callers get one that is already
            // observing.
            observer.start()
            observer
         }
         2 -> Unit
         3 -> true
         4 -> null
         5 -> throw NullPointerException()
         6 -> throw NullPointerException()
         7 -> throw NullPointerException()
         8 -> throw NullPointerException()
         9 -> null
         10 -> null
         // Selector 11 never returns; it always fails with this message.
         11 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
         12 -> Unit
         13 -> Unit
         14 -> true
         15 -> null
         16 -> mutableStateOf(false)
         17 -> EdgeSnapHelper()
         18 -> Gson()
         19 -> Dispatchers.Main
         20 -> UtilsKt.a.value as DiskCache
         21 -> {
            val targets = (ServiceLoaderComponentRegistry.b.value as List<Any?>)
               .sortedWith(`RealImageLoaderKt$addServiceLoaderComponents$lambda$3$$inlined$sortedByDescending$1`<Any?>())
            val factories = ArrayList<Any?>()
            // Every sorted target adds the same kind of entry, so the list holds one
            // network-fetcher factory paired with Uri::class per target. Each factory gets its own
            // LazyValueFactory(27).
            for (i in 0 until targets.size) {
               targets[i] as FetcherServiceLoaderTarget<Any>
               factories.add(Pair(NetworkFetcher.Factory(LazyValueFactory(27)), Uri::class))
            }
            factories
         }
         22 -> {
            val targets = (ServiceLoaderComponentRegistry.c.value as List<Any?>)
               .sortedWith(`RealImageLoaderKt$addServiceLoaderComponents$lambda$6$$inlined$sortedByDescending$1`<Any?>())
            val factories = ArrayList<Any?>()
            // Any decoder target found here fails the cast.
            if (targets.size > 0) {
               targets[0]!!
               throw ClassCastException()
            }
            factories
         }
         23 -> AsyncImageModelEqualityDelegate.a
         24 -> AsyncImagePreviewHandler.a
         25 -> {
            // The builder is only read here, so the cache uses its default settings.
            val builder = DiskCache.Builder()
            val path = FileSystem.b.e("coil3_disk_cache")
            val maxSizePercent = builder.b
            // The size is a fraction of the volume's total bytes, kept within the builder's
            // bounds. For example, 0.02 × (4,096-byte blocks × 1,000,000 blocks) = 81,920,000
            // bytes before clamping.
            val maxSize: Long = if (maxSizePercent > 0.0) {
               try {
                  val file = path.toFile()
                  file.mkdir()
                  val stats = StatFs(file.absolutePath)
                  val blockCount = stats.blockCountLong
                  (maxSizePercent * (stats.blockSizeLong * blockCount)).toLong().coerceIn(builder.c, builder.d)
               } catch (e: Exception) {
                  builder.c
               }
            } else {
               // A fraction of zero or less gives a zero-byte cache.
               0L
            }
            RealDiskCache(maxSize, builder.e, builder.a, path)
         }
         26 -> CacheStrategy.a
         // Each call builds a new OkHttpClient.
         27 -> CallFactoryNetworkClient(OkHttpClient())
         // ServiceLoader finds fetcher targets through that interface's own class loader, and the
         // whole sequence is read into a list here. The else branch does the same for decoder
         // targets and catches every other selector, including negative ones.
         28 -> Collections_jvmCommonKt.a(ServiceLoader.load(FetcherServiceLoaderTarget::class.java, FetcherServiceLoaderTarget::class.java.classLoader).iterator().asSequence().toList())
         else -> Collections_jvmCommonKt.a(ServiceLoader.load(DecoderServiceLoaderTarget::class.java, DecoderServiceLoaderTarget::class.java.classLoader).iterator().asSequence().toList())
      }
   }
}
