/*
 * Binds the content layout of the push permission card: a LinearLayoutCompat root with a checkbox,
 * a progress bar and a subscribe button, all required. The binding is built from an existing view,
 * as EnablePushesCardViewHolderBinding does.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.dratevik.app.R;

public final class EnablePushesContentBinding implements ViewBinding {
    public final CheckBox checkBox;

    public final ProgressBar progress;

    public final MaterialButton subscribe;

    public final LinearLayoutCompat root;

    public EnablePushesContentBinding(
            LinearLayoutCompat rootView,
            CheckBox checkBox,
            ProgressBar progressBar,
            MaterialButton materialButton
    ) {
        this.root = rootView;
        this.checkBox = checkBox;
        this.progress = progressBar;
        this.subscribe = materialButton;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static EnablePushesContentBinding bind(View view) {
        // i holds the ID being looked up, and the single throw at the end reports it.
        int i;
        ProgressBar progressBar;
        MaterialButton materialButton;
        // Found as a plain View and cast to CheckBox only at construction.
        View permissionView = ViewBindings.findChildViewById(view, R.id.cb_permission);
        if (permissionView != null) {
            i = R.id.progress;
            progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
            if (progressBar != null) {
                i = R.id.subscribe;
                materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.subscribe);
                if (materialButton != null) {
                    return new EnablePushesContentBinding((LinearLayoutCompat) view, (CheckBox) permissionView, progressBar, materialButton);
                }
            }
        } else {
            // The first lookup sets no ID beforehand, so this branch fills it in for the message.
            i = R.id.cb_permission;
        }
        // Example: if cb_permission and progress are found but subscribe is null, i is
        // R.id.subscribe and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(i)));
    }
}
