/*
 * Hilt injector contract that supplies TosFragment's injected members from its fragment component.
 */
package ru.dratevik.app.other.tos;

public interface TosFragment_GeneratedInjector {
    void inject(TosFragment tosFragment);
}
