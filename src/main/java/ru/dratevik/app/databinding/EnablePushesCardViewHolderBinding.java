package ru.dratevik.app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The card root wraps a nested EnablePushesContentBinding, which owns the checkbox, progress bar
 * and subscribe button.
 */
public final class EnablePushesCardViewHolderBinding implements ViewBinding {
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
}
