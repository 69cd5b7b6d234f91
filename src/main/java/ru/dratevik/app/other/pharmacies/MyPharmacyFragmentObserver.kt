/*
 * Wraps a plain function as a LiveData Observer that passes each value to it. Equality and hash
 * code come from the wrapped function, so two wrappers around the same function count as one
 * observer when removing.
 */
package ru.dratevik.app.other.pharmacies

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MyPharmacyFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
