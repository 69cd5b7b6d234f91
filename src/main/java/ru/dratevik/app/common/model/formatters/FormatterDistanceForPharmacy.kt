package ru.dratevik.app.common.model.formatters

import android.content.Context

/**
 * Holds an Android Context and declares no members of its own.
 */
class FormatterDistanceForPharmacy(val context: Context)
