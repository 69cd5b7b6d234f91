package ru.dratevik.app.common.android.framework.stringres

interface StringProvider {
    fun getFormattedString(resId: Int, vararg formatArgs: Any): String

    fun getString(resId: Int): String

    fun getText(resId: Int): CharSequence
}
