/*
 * Reads navigation results out of a SavedStateHandle as a flow of one chosen Parcelable type.
 */
package ru.dratevik.app.common.android.framework.navigation

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Delegate that exposes results of type [T] stored under [key] as a flow.
 */
inline fun <reified T : Parcelable> resultArguments(
    savedStateHandle: SavedStateHandle,
    key: String
): ReadOnlyProperty<Any?, Flow<T>> = object : ReadOnlyProperty<Any?, Flow<T>> {
    // Each read of the property builds a new cold flow, and nothing is collected until a caller
    // collects it.
    override fun getValue(thisRef: Any?, property: KProperty<*>): Flow<T> = channelFlow {
        // The null start value and values of other types are dropped; an equal value set again is
        // not emitted again by the state flow.
        savedStateHandle.getStateFlow<Parcelable?>(key, null).collect { value ->
            if (value is T) send(value)
        }
    }
}
