/*
 * Orders application-start initializations so that each one runs after its declared dependencies.
 */
@file:JvmName("AppKt")

package ru.dratevik.app.common.android.framework.application

val applicationClassName = DratevikApplication::class.simpleName!!

/**
 * Добавляет инициализацию в [ordered] после всех её зависимостей (обход в глубину).
 */
fun addWithDependencies(
    visited: LinkedHashSet<InitializationOnApplicationCreate>,
    ordered: ArrayList<InitializationOnApplicationCreate>,
    byClass: LinkedHashMap<Class<*>, InitializationOnApplicationCreate>,
    initialization: InitializationOnApplicationCreate
) {
    // Marking an initialization as visited before recursing adds each one only once and stops
    // cycles from recursing forever.
    if (visited.add(initialization)) {
        for (dependency in initialization.initializers) {
            // A dependency class with no registered instance fails immediately.
            val dependencyInitialization = byClass[dependency]
                ?: throw IllegalStateException(
                    "${initialization.name()} dependency instance not found for $dependency"
                )
            addWithDependencies(visited, ordered, byClass, dependencyInitialization)
        }
        // Adding an initialization only after its dependencies gives post-order: if A needs B and
        // B needs C, ordered becomes C, B, A.
        ordered.add(initialization)
    }
}
