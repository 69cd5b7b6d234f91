/*
 * Declares an empty interface with no methods.
 */
package ru.dratevik.app.common.android.framework.vibrator

interface IVibrationHelper
