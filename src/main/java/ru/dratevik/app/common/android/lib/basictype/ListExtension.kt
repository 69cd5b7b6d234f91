/*
 * Gives the first i items; empty if list is null or shorter.
 */
package ru.dratevik.app.common.android.lib.basictype

fun <T> take(i: Int, list: List<T>?): List<T> {
    if (list == null) return emptyList()
    if (list.size < i) return emptyList()
    return list.take(i)
}
