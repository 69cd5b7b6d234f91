/*
 * Wraps a Firebase Performance trace behind the app's Trace interface and forwards each call to it
 * unchanged. It is made Parcelable by writing the wrapped trace into the parcel, and CREATOR reads
 * that trace back into a new wrapper.
 */
package ru.dratevik.app.common.android.lib.analytics.perf

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.perf.metrics.Trace as FirebaseTrace

internal class FirebaseTraceAdapter(
    private val delegate: FirebaseTrace
) : Trace {

    /**
     * Every metric is stored under the one fixed name "code", so a later call replaces the earlier
     * value.
     */
    override fun putMetric(l: Long) = delegate.putMetric("code", l)

    override fun putAttribute(attribute: String, value: String) =
        delegate.putAttribute(attribute, value)

    override fun start() = delegate.start()

    override fun stop() = delegate.stop()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(delegate, flags)
    }

    companion object CREATOR : Parcelable.Creator<FirebaseTraceAdapter> {

        /**
         * The !! throws if the parcel yields null where a trace was expected.
         */
        private fun readFromParcel(parcel: Parcel) =
            parcel.readParcelable<FirebaseTrace>(FirebaseTraceAdapter::class.java.classLoader)!!

        override fun createFromParcel(parcel: Parcel): FirebaseTraceAdapter =
            FirebaseTraceAdapter(readFromParcel(parcel))

        override fun newArray(size: Int): Array<FirebaseTraceAdapter?> = arrayOfNulls(size)

    }

}
