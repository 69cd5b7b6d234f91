/*
 * Turns a fraction of the app's memory class into a byte count, using the large-heap class when
 * the manifest flag is set.
 */
package app.memory

import android.app.ActivityManager
import android.content.Context

class MemoryFractionProvider(private val fraction: Double, private val context: Context) : () -> Long {
    override fun invoke(): Long {
        try {
            val am = context.getSystemService(ActivityManager::class.java)!!
            val app = context.applicationInfo
            // ApplicationInfo.FLAG_LARGE_HEAP
            val manifestFlag = 1048576
            val memClassMb = if (app.flags and manifestFlag != 0)
                am.largeMemoryClass
            else
                am.memoryClass
            // The Long factor prevents Int overflow; e.g. fraction 0.25 of 256 MB gives 67108864
            // bytes.
            val memClassBytes = memClassMb * 1048576L
            return (fraction * memClassBytes).toLong()
        } catch (e: Exception) {
            // Any exception, including the !! on a null ActivityManager, falls back to a fixed 256
            // MB class.
            val memClassMb = 256

            val memClassBytes = memClassMb * 1048576L

            return (fraction * memClassBytes).toLong()
        }
    }
}
