/*
 * Builds a context that copies this context's configuration but forces the Russian locale and its
 * layout direction, and converts dp values to rounded pixels.
 */
package ru.dratevik.app.common.android.framework

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

val russianLocale = Locale("ru", "RU")

fun Context.withRussianLocale(): Context {
    // The copy leaves the original resources' configuration untouched.
    val configuration = Configuration(this.resources.configuration).apply {
        setLocale(russianLocale)
        setLayoutDirection(russianLocale)
    }

    return createConfigurationContext(configuration)
}

/**
 * This many dp in whole pixels (rounded) of the context's display.
 */
fun Float.dpToPx(context: Context): Int = Math.round(this * context.resources.displayMetrics.density)
