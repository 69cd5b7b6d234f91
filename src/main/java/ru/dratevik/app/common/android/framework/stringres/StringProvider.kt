/*
 * Declares lookups of string, styled text and quantity-string resources by id, without exposing a
 * Context.
 */
package ru.dratevik.app.common.android.framework.stringres

interface StringProvider {
    fun getFormattedString(resId: Int, vararg formatArgs: Any): String

    fun getString(resId: Int): String

    fun getText(resId: Int): CharSequence

    fun getOrderPlural(id: Int, quantity: Int, vararg formatArgs: Any): String
}
