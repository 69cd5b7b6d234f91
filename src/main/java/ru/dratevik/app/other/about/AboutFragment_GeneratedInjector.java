/*
 * Hilt injector whose inject method fills AboutFragment's injected members during attach.
 */
package ru.dratevik.app.other.about;

public interface AboutFragment_GeneratedInjector {
    void inject(AboutFragment aboutFragment);
}
