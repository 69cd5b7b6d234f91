/*
 * Hilt_OldWatchedFragment casts its component to this interface and calls injectFragment once, on
 * the first attach.
 */
package ru.dratevik.app.catalog.watched.old;

public interface OldWatchedFragment_GeneratedInjector {
  void injectFragment(OldWatchedFragment fragment);
}
