/*
 * Contract for one startup step run by DratevikApplication.onCreate. ForAllProcesses marks steps
 * that also run outside the main process.
 */
package ru.dratevik.app.common.android.framework.application

interface InitializationOnApplicationCreate {
    interface ForAllProcesses : InitializationOnApplicationCreate

    val initializers: List<Class<out InitializationOnApplicationCreate>>

    fun initialize(application: DratevikApplication)

    fun name(): String {
        // simpleName is null for anonymous classes, so their JVM name is used instead.
        return this::class.simpleName ?: this::class.java.name
    }
}
