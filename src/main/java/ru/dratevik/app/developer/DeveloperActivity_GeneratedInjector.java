/*
 * Empty interface that the activity's generated component is cast to during injection.
 */
package ru.dratevik.app.developer;

public interface DeveloperActivity_GeneratedInjector {
}
