/*
 * Binds the server sticker message row layout to typed fields for its child views. Callers either
 * use an inflate method, which inflates the layout and passes its root to bind, or call bind on a
 * root they already hold. bind looks up nine required children in a set order and binds the three
 * included sub-layouts to their own binding objects. It then passes all of them to the private
 * constructor. Because the fields are final and bind returns only when every lookup succeeds, an
 * instance never holds a null view.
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
 * A view Binding object for com_calvizo_chat_item_server_sticker_message.xml defines fields for
 * the views with IDs in the layout file.
 * <p>
 * To access this class:
 * ComCalvizoChatItemServerStickerMessageBinding b = ComCalvizoChatItemServerStickerMessageBinding.inflate(layoutInflater);
 */
public final class ComCalvizoChatItemServerStickerMessageBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout's outer element must be of that type
     * or bind throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * A barrier tracks the outermost edge of the views it references, so other views can be
     * constrained to that edge.
     */
    public final Barrier barrierContentBottom;

    /**
     * These fields keep the gif names used by the layout IDs that bind looks up.
     */
    public final Barrier barrierGifBottom;

    public final Barrier barrierGifEnd;

    public final View contentContainer;

    public final TextView downloadFile;

    /**
     * Holds the binding built from the include's root view, not the view itself, so the inner
     * views are reached through it.
     */
    public final ComCalvizoChatIncludeDateMessageBinding includeDate;

    public final ComCalvizoChatIncludeServerMessageInfoBinding includeMessageInfo;

    public final ImageView serverSticker;

    public final ComCalvizoChatIncludeMediaWarningBinding serverStickerWarning;

    /**
     * Called only from bind once all nine views have been found, so every argument is non-null.
     */
    private ComCalvizoChatItemServerStickerMessageBinding(ConstraintLayout rootView,
            Barrier barrierContentBottom, Barrier barrierGifBottom, Barrier barrierGifEnd,
            View contentContainer, TextView downloadFile,
            ComCalvizoChatIncludeDateMessageBinding includeDate,
            ComCalvizoChatIncludeServerMessageInfoBinding includeMessageInfo,
            ImageView serverSticker,
            ComCalvizoChatIncludeMediaWarningBinding serverStickerWarning) {
        this.rootView = rootView;
        this.barrierContentBottom = barrierContentBottom;
        this.barrierGifBottom = barrierGifBottom;
        this.barrierGifEnd = barrierGifEnd;
        this.contentContainer = contentContainer;
        this.downloadFile = downloadFile;
        this.includeDate = includeDate;
        this.includeMessageInfo = includeMessageInfo;
        this.serverSticker = serverSticker;
        this.serverStickerWarning = serverStickerWarning;
    }

    /**
     * Returns the root given to bind, the view a caller adds to its parent or uses as a row.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComCalvizoChatItemServerStickerMessageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are not turned into layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComCalvizoChatItemServerStickerMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent lets the root get matching layout parameters, and false leaves
        // attaching to the step below; the same root is then bound in both cases.
        View root = inflater.inflate(R.layout.com_calvizo_chat_item_server_sticker_message, parent, false);
        // When this is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComCalvizoChatItemServerStickerMessageBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its ID for the error below.
        int id;
        // Each null lookup breaks out of this labeled block with id still holding the failing ID,
        // skipping the return; reaching the code after the block always means a view was missing.
        missingId: {
            id = R.id.barrier_content_bottom;
            // findChildViewById searches the views below rootView and returns null when none
            // carries the ID.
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
            // The nested bind runs before the next ID is looked up, so a failure inside the
            // included layout is raised ahead of any later missing view.
            ComCalvizoChatIncludeDateMessageBinding binding_includeDate = ComCalvizoChatIncludeDateMessageBinding.bind(includeDate);

            id = R.id.include_message_info;
            View includeMessageInfo = ViewBindings.findChildViewById(rootView, id);
            if (includeMessageInfo == null) {
                break missingId;
            }
            ComCalvizoChatIncludeServerMessageInfoBinding binding_includeMessageInfo = ComCalvizoChatIncludeServerMessageInfoBinding.bind(includeMessageInfo);

            id = R.id.server_sticker;
            ImageView serverSticker = ViewBindings.findChildViewById(rootView, id);
            if (serverSticker == null) {
                break missingId;
            }

            id = R.id.server_sticker_warning;
            View serverStickerWarning = ViewBindings.findChildViewById(rootView, id);
            if (serverStickerWarning == null) {
                break missingId;
            }
            ComCalvizoChatIncludeMediaWarningBinding binding_serverStickerWarning = ComCalvizoChatIncludeMediaWarningBinding.bind(serverStickerWarning);

            // The three include bindings are passed in place of the include views found earlier.
            return new ComCalvizoChatItemServerStickerMessageBinding((ConstraintLayout) rootView,
                barrierContentBottom, barrierGifBottom, barrierGifEnd, contentContainer,
                downloadFile, binding_includeDate, binding_includeMessageInfo, serverSticker,
                binding_serverStickerWarning);
        }
        // Example: if download_file is missing, the first four lookups succeed, the fifth breaks
        // out with id equal to R.id.download_file, and getResourceName returns a name such as
        // package:id/download_file.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first absent ID in lookup order, even if more views are
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
