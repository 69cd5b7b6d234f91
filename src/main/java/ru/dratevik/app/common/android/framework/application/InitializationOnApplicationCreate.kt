package ru.dratevik.app.common.android.framework.application

interface InitializationOnApplicationCreate {
    interface ForAllProcesses : InitializationOnApplicationCreate

    fun initializers(): List<InitializationOnApplicationCreate>

    fun initialize(application: DratevikApplication)

    fun name(): String {
        return this::class.simpleName ?: this::class.java.name
    }
}
