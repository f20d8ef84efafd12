/*
 * Delays submenu handling on hover: entering an item cancels all pending work and queues a
 * runnable 200 ms later, tagged with the hovered menu, while leaving removes only work tagged with
 * that menu.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MenuItem;

class MenuActionDispatcher implements MenuHoverCallback {
    final SubmenuPopup host;

    MenuActionDispatcher(SubmenuPopup dropDownPopupWindow) {
        this.host = dropDownPopupWindow;
    }

    @Override
    public void onItemHoverExit(MenuModel menuBuilder, MenuItem menuItem) {
        this.host.handler.removeCallbacksAndMessages(menuBuilder);
    }

    @Override
    public void onItemHoverEnter(MenuModel menuBuilder, MenuItem menuItem) {
        // A null token clears every pending callback, so only the latest hover can fire.
        this.host.handler.removeCallbacksAndMessages(null);
        int size = this.host.entries.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (menuBuilder == this.host.entries.get(i).key) {
                index = i;
                break;
            }
        }
        // A menu not found among entries posts nothing; otherwise the runnable gets the following
        // entry, or null when the match is last, e.g. a match at index 2 of 3 entries passes null.
        if (index != -1) {
            int i = index + 1;
            SubmenuHoverRunnable runnable = new SubmenuHoverRunnable(this, i < this.host.entries.size() ? this.host.entries.get(i) : null, menuItem, menuBuilder);
            this.host.handler.postAtTime(runnable, menuBuilder, SystemClock.uptimeMillis() + 200);
        }
    }
}
