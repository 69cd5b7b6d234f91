/*
 * Click handler for one rating tag TextView in the smile rating dialog. It toggles the view's text
 * in the fragment's low or high rating tag collection, chosen by isLowRating, and restyles the
 * view to match.
 */
package ru.dratevik.app.purchase.summary.dialog.smilerating;

import android.view.View;
import android.widget.TextView;

import ru.dratevik.app.R;

public final class SmileRatingChoiceClickListener implements View.OnClickListener {

    public final View view;
    public final boolean isLowRating;
    public final SmileRatingDialogFragment fragment;

    public SmileRatingChoiceClickListener(View view, boolean isLowRating, SmileRatingDialogFragment fragment) {
        this.view = view;
        this.isLowRating = isLowRating;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        boolean result = false;
        // Reads the stored view, not the clicked one; its visible text is the value kept in the
        // collection.
        TextView tagView = (TextView) view;
        String tag = tagView.getText().toString();

        // Toggles the tag; result tells whether it is selected afterwards.
        if (isLowRating) {
            if (!fragment.getLowRatingTags().contains(tag)) {
                result = fragment.getLowRatingTags().add(tag);
            } else {
                // A successful remove leaves result false, so the plain background is used. For
                // example, a first click adds the text and turns the view blue, and a second click
                // removes it again.
                if (!fragment.getLowRatingTags().remove(tag)) {
                    result = true;
                }
            }
        } else {
            if (!fragment.getHighRatingTags().contains(tag)) {
                result = fragment.getHighRatingTags().add(tag);
            } else {
                if (!fragment.getHighRatingTags().remove(tag)) {
                    result = true;
                }
            }
        }
        // Padding is saved first because setting a background resource can replace it with the
        // drawable's padding. On restore, right reuses left and bottom reuses top.
        final int paddingLeft = tagView.getPaddingLeft();
        final int paddingTop = tagView.getPaddingTop();
        tagView.setBackgroundResource(result ? R.drawable.background_line_2_blue : R.drawable.background_line_2);
        tagView.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
    }
}
