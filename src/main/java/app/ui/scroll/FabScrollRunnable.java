/*
 * Runnable for a FabUpScrollHelper whose behaviour is chosen by action. Action 0 makes the fab
 * visible and action 1 clears the animating flag. Any other value hides the fab and clears
 * animating.
 */
package app.ui.scroll;

import ru.dratevik.app.common.android.ui.view.FabUpScrollHelper;
import ru.dratevik.app.common.android.ui.view.ViewExtensionKt;

public final class FabScrollRunnable implements Runnable {
    public final int action;
    public final FabUpScrollHelper fabHelper;

    public FabScrollRunnable(FabUpScrollHelper fabHelper, int action) {
        this.action = action;
        this.fabHelper = fabHelper;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ViewExtensionKt.setVisible(fabHelper.fab, true);
                return;
            case 1:
                fabHelper.animating = false;
                return;
            // Values such as 2 and -1 both land here. The fab is hidden before animating is set to
            // false.
            default:
                {
                    FabUpScrollHelper helper = fabHelper;
                    ViewExtensionKt.setVisible(helper.fab, false);
                    helper.animating = false;
                    return;
                }
        }
    }
}
