package ru.dratevik.app.developer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DeveloperActivity$1 implements OnContextAvailableListener {
  public Hilt_DeveloperActivity$1(Hilt_DeveloperActivity hiltActivity) {
    this.hiltActivity = hiltActivity;
  }

  public final Hilt_DeveloperActivity hiltActivity;

  @Override
  public final void onContextAvailable(Context context) {
  // Repeat calls are no-ops. The flag is set before the casts, so it stays true even if a cast
  // throws.
  if (this.hiltActivity.injected) {
  return;
  }
  this.hiltActivity.injected = true;
  // The generated injector declares no members, so only the casts remain.
  DeveloperActivity_GeneratedInjector _injector = (DeveloperActivity_GeneratedInjector) this.hiltActivity.generatedComponent();
  DeveloperActivity _UnsafeCasted = (DeveloperActivity) this.hiltActivity;
}
}
