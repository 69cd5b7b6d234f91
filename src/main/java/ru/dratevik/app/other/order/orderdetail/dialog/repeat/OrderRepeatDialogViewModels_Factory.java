/*
 * Declares an abstract class with no members, typed as a raw Provider, that adds no behaviour of
 * its own.
 */
package ru.dratevik.app.other.order.orderdetail.dialog.repeat;

import dagger.internal.Provider;

public abstract class OrderRepeatDialogViewModels_Factory implements Provider {
}
