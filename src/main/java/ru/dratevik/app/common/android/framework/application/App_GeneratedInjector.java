/*
 * Injector interface for the application class, declaring no injection methods.
 */
package ru.dratevik.app.common.android.framework.application;

public interface App_GeneratedInjector {
}
