/*
 * Abstract raw dagger Provider with no members, leaving get() to subclasses.
 */
package ru.dratevik.app.purchase.summary;

import dagger.internal.Provider;

public abstract class OrderSummaryViewModel_Factory implements Provider {
}
