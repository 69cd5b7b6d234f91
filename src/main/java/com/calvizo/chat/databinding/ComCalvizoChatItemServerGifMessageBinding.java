/*
 * Binds the views of the server GIF message row layout to typed fields, so callers reach each
 * child without their own lookups. A caller gets an instance from an inflate method, which
 * inflates the layout and passes its root to bind, or calls bind directly on a root that was
 * already inflated. bind finds nine required children in a fixed order and wraps the three
 * included sub-layouts in their own binding objects. It then hands everything to the private
 * constructor. Every field is final, so an instance keeps the same views for its whole life.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

/**
 * A view Binding object for com_calvizo_chat_item_server_gif_message.xml defines fields for
 * the views with IDs in the layout file.
 * <p>
 * To access this class:
 * ComCalvizoChatItemServerGifMessageBinding b = ComCalvizoChatItemServerGifMessageBinding.inflate(layoutInflater);
 */
public final class ComCalvizoChatItemServerGifMessageBinding implements ViewBinding {
    /**
     * bind casts the view it is given to ConstraintLayout, so the layout's top element must be
     * one, or bind fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * Each barrier sits at the outermost edge of the views it references, and other views in the
     * layout can be constrained to it.
     */
    public final Barrier barrierContentBottom;

    public final Barrier barrierGifBottom;

    public final Barrier barrierGifEnd;

    public final View contentContainer;

    public final TextView downloadFile;

    /**
     * Holds the nested binding that bind builds from the include's root view, so the included
     * views are reached through it.
     */
    public final ComCalvizoChatIncludeDateMessageBinding includeDate;

    public final ComCalvizoChatIncludeServerMessageInfoBinding includeMessageInfo;

    public final ImageView serverGif;

    public final ComCalvizoChatIncludeMediaWarningBinding serverGifWarning;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null
     * here.
     */
    private ComCalvizoChatItemServerGifMessageBinding(ConstraintLayout rootView,
            Barrier barrierContentBottom, Barrier barrierGifBottom, Barrier barrierGifEnd,
            View contentContainer, TextView downloadFile,
            ComCalvizoChatIncludeDateMessageBinding includeDate,
            ComCalvizoChatIncludeServerMessageInfoBinding includeMessageInfo,
            ImageView serverGif,
            ComCalvizoChatIncludeMediaWarningBinding serverGifWarning) {
        this.rootView = rootView;
        this.barrierContentBottom = barrierContentBottom;
        this.barrierGifBottom = barrierGifBottom;
        this.barrierGifEnd = barrierGifEnd;
        this.contentContainer = contentContainer;
        this.downloadFile = downloadFile;
        this.includeDate = includeDate;
        this.includeMessageInfo = includeMessageInfo;
        this.serverGif = serverGif;
        this.serverGifWarning = serverGifWarning;
    }

    /**
     * Returns the view that was passed to bind, which is the view a caller places on screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComCalvizoChatItemServerGifMessageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes get no parent to build layout
        // parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComCalvizoChatItemServerGifMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root from it, while
        // false keeps it detached; any attaching happens in the next step, so bind always sees the
        // same root.
        View root = inflater.inflate(R.layout.com_calvizo_chat_item_server_gif_message, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComCalvizoChatItemServerGifMessageBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its ID for the error below.
        int id;
        // The labeled block lets a failed lookup skip the return and land below with id still
        // holding the ID that failed; only a complete set of views returns from inside.
        missingId: {
            id = R.id.barrier_content_bottom;
            // ViewBindings.findChildViewById searches the views below rootView for this ID and
            // returns null when none has it.
            Barrier barrierContentBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierContentBottom == null) {
                break missingId;
            }

            id = R.id.barrier_gif_bottom;
            Barrier barrierGifBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierGifBottom == null) {
                break missingId;
            }

            id = R.id.barrier_gif_end;
            Barrier barrierGifEnd = ViewBindings.findChildViewById(rootView, id);
            if (barrierGifEnd == null) {
                break missingId;
            }

            id = R.id.content_container;
            View contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.download_file;
            TextView downloadFile = ViewBindings.findChildViewById(rootView, id);
            if (downloadFile == null) {
                break missingId;
            }

            id = R.id.include_date;
            View includeDate = ViewBindings.findChildViewById(rootView, id);
            if (includeDate == null) {
                break missingId;
            }
            // The nested bind runs at once, before later IDs are checked, so any failure it raises
            // comes ahead of a missing view further down the list.
            ComCalvizoChatIncludeDateMessageBinding binding_includeDate = ComCalvizoChatIncludeDateMessageBinding.bind(includeDate);

            id = R.id.include_message_info;
            View includeMessageInfo = ViewBindings.findChildViewById(rootView, id);
            if (includeMessageInfo == null) {
                break missingId;
            }
            ComCalvizoChatIncludeServerMessageInfoBinding binding_includeMessageInfo = ComCalvizoChatIncludeServerMessageInfoBinding.bind(includeMessageInfo);

            id = R.id.server_gif;
            ImageView serverGif = ViewBindings.findChildViewById(rootView, id);
            if (serverGif == null) {
                break missingId;
            }

            id = R.id.server_gif_warning;
            View serverGifWarning = ViewBindings.findChildViewById(rootView, id);
            if (serverGifWarning == null) {
                break missingId;
            }
            ComCalvizoChatIncludeMediaWarningBinding binding_serverGifWarning = ComCalvizoChatIncludeMediaWarningBinding.bind(serverGifWarning);

            // The constructor receives the include bindings, not the raw include views found
            // above.
            return new ComCalvizoChatItemServerGifMessageBinding((ConstraintLayout) rootView,
                barrierContentBottom, barrierGifBottom, barrierGifEnd, contentContainer,
                downloadFile, binding_includeDate, binding_includeMessageInfo, serverGif,
                binding_serverGifWarning);
        }
        // Example: if server_gif is absent, the first seven lookups succeed, the eighth breaks out
        // with id set to R.id.server_gif, and getResourceName gives a name of the form
        // package:id/server_gif.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order is reported, even when several views are
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
