/*
 * Declares the inject call that Hilt_OtherFragment makes once on attach.
 */
package ru.dratevik.app.other.menu;

public interface OtherFragment_GeneratedInjector {
    void inject(final OtherFragment fragment);
}
