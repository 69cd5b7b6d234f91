/*
 * Binds the enable_pushes_card_view_holder layout, a CardView whose included content is bound by
 * EnablePushesContentBinding. bind finds the include's root by R.id.enablePushesContentBinding and
 * delegates to EnablePushesContentBinding.bind, which checks the content's own required children.
 */
package ru.dratevik.app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import androidx.viewbinding.ViewBinding;

public final class EnablePushesCardViewHolderBinding implements ViewBinding {
    /**
     * Nested binding for the included layout. Its views are reached as content.checkBox,
     * content.progress and content.subscribe.
     */
    public final EnablePushesContentBinding content;

    public final CardView root;

    public EnablePushesCardViewHolderBinding(
            CardView rootView,
            EnablePushesContentBinding enablePushesContentBinding
    ) {
        this.root = rootView;
        this.content = enablePushesContentBinding;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  @NonNull
  public static EnablePushesCardViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnablePushesCardViewHolderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.enable_pushes_card_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnablePushesCardViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this include root is missing, the exception names it. A view missing inside the include
      // is reported by the nested bind instead, with that view's ID.
      id = R.id.enablePushesContentBinding;
      View enablePushesContentBindingView = ViewBindings.findChildViewById(rootView, id);
      if (enablePushesContentBindingView == null) {
        break missingId;
      }
      // If the nested bind fails, its exception leaves this method before the card binding is
      // built.
      EnablePushesContentBinding enablePushesContentBinding = EnablePushesContentBinding.bind(enablePushesContentBindingView);

      return new EnablePushesCardViewHolderBinding((CardView) rootView, enablePushesContentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
