/*
 * Application class marked as the Hilt dependency injection entry point.
 */
package ru.dratevik.app.common.android.framework.application

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App()
