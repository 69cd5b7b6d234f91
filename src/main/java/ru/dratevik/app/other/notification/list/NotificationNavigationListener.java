/*
 * Maps a boolean from NotificationFragment to an action chosen by mode. Modes 0, 1 and 2 navigate
 * to the auth, discounts and promo list destinations, and only when the value is true; any other
 * mode hands the value to setFiltersApplied. Every call returns Unit.
 */
package ru.dratevik.app.other.notification.list;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import ru.dratevik.app.R;

public final class NotificationNavigationListener implements Function1<Object, Unit> {
  // 0..2 navigate to a destination when the flag is set, otherwise the flag is stored
  public final int mode;

  public final NotificationFragment fragment;

  public NotificationNavigationListener(NotificationFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke(Object value) {
    // Unboxing throws NullPointerException for null and ClassCastException for a value that is not
    // a Boolean.
    boolean flag = (Boolean) value;
    switch (mode) {
      case 0: {
        if (flag) {
          FragmentKt.findNavController(fragment).navigate(R.id.authFragment, null, null);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        if (flag) {
          FragmentKt.findNavController(fragment).navigate(R.id.discountsFragment, null, null);
        }
        return Unit.INSTANCE;
      }
      case 2: {
        if (flag) {
          FragmentKt.findNavController(fragment).navigate(R.id.promosListFragment, null, null);
        }
        return Unit.INSTANCE;
      }
      default:
        fragment.setFiltersApplied(flag);
        return Unit.INSTANCE;
    }
  }
}
