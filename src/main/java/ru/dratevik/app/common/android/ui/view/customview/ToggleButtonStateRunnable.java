/*
 * Runnable that restyles a toggle button into one of two looks and fades it to full opacity over
 * the given duration, so the change can be posted to run later.
 */
package ru.dratevik.app.common.android.ui.view.customview;

import ru.dratevik.app.R;

public final class ToggleButtonStateRunnable implements Runnable {
    /**
     * 0 applies the checked look; any other value applies the unchecked one.
     */
    public final int kind;
    public final TogglePushButton button;
    public final long duration;

    public ToggleButtonStateRunnable(TogglePushButton button, long duration, int kind) {
        this.kind = kind;
        this.button = button;
        this.duration = duration;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                long duration = this.duration;
                TogglePushButton button = this.button;
                int defaultStyleAttr = TogglePushButton.DEFAULT_STYLE_ATTR;
                // Checked look: flat card, enabled background, check icon and orange label.
                button.setCardElevation(0.0f);
                button.root.setBackgroundResource(R.drawable.toggle_btn_background_enabled);
                button.icon.setImageDrawable(button.checkDrawable);
                button.label.setTextColor(button.getContext().getColor(R.color.orange));
                // Only alpha is animated; the style changes above take effect at once, before the
                // fade runs.
                button.animate().alpha(1.0f).setDuration(duration);
                return;
            }
            default: {
                long duration = this.duration;
                TogglePushButton button = this.button;
                int defaultStyleAttr = TogglePushButton.DEFAULT_STYLE_ATTR;
                // Unchecked look: card raised to 25 elevation, disabled background and gray label.
                // The icon comes from the button's resource id, or is cleared when that id is 0.
                button.setCardElevation(25.0f);
                button.root.setBackgroundResource(R.drawable.toggle_btn_background_disabled);
                int backgroundResId = button.getBackgroundResId();
                button.icon.setImageDrawable(backgroundResId != 0 ? button.getContext().getDrawable(backgroundResId) : null);
                button.label.setTextColor(button.getContext().getColor(R.color.gray_3));
                button.animate().alpha(1.0f).setDuration(duration);
                return;
            }
        }
    }
}
