/*
 * A Trace that discards every call. Its constructor is private, so the single shared instance is
 * reached through CREATOR.instance.
 */
package ru.dratevik.app.common.android.lib.analytics.perf

import android.os.Parcel
import android.os.Parcelable

class NoOpTrace private constructor() : Trace {

    override fun putMetric(l: Long) {
        // do nothing
    }

    override fun putAttribute(attribute: String, value: String) {
        // do nothing
    }

    override fun describeContents(): Int = 0

    /**
     * Writes a single int that createFromParcel reads back, so writing and reading use the same
     * amount of the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun start() {
        // do nothing
    }

    override fun stop() {
        // do nothing
    }

    companion object CREATOR : Parcelable.Creator<NoOpTrace> {

        val instance = NoOpTrace()

        /**
         * Unparcelling returns the shared instance rather than a new object.
         */
        override fun createFromParcel(parcel: Parcel): NoOpTrace = instance.apply {
            parcel.readInt()
        }

        override fun newArray(size: Int): Array<NoOpTrace?> = arrayOfNulls(size)
    }
}
