/*
 * Receives search text changes and submissions; a submitted query may be null.
 */
package ru.dratevik.app.common.android.framework.fragment

interface CentralSearchListener {
    fun onQueryChanged(query: String)
    fun onQuerySubmitted(query: String?)
}
