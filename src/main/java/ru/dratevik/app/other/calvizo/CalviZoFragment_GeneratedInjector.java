package ru.dratevik.app.other.calvizo;

/**
 * The fragment component is cast to this type to inject CalviZoFragment.
 */
public interface CalviZoFragment_GeneratedInjector {
  void inject(CalviZoFragment calviZoFragment);
}
