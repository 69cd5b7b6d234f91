/*
 * Wraps a FrameLayout root whose child with id content is exposed as its own
 * EnablePushesContentBinding rather than as a plain View. bind finds that child, hands it to
 * EnablePushesContentBinding.bind and stores the result, so the nested views are reached through
 * content.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class EnablePushesViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EnablePushesContentBinding content;

  private EnablePushesViewHolderBinding(@NonNull FrameLayout rootView, @NonNull EnablePushesContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnablePushesViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnablePushesViewHolderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.enable_pushes_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnablePushesViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the nested layout's top view is looked up here; resolving what lies inside it is left
      // to EnablePushesContentBinding.bind.
      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // An exception from this nested bind is not caught here and passes straight out of this
      // method, bypassing the missing-id message below.
      EnablePushesContentBinding content = EnablePushesContentBinding.bind(contentView);

      return new EnablePushesViewHolderBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
